/*
 * An IndexedLambda subclass whose constructor only hands the index upward.
 */
package unnamed;

public final class TargetLambda extends IndexedLambda {
    public TargetLambda(int index) {
        super(index);
    }
}
