/*
 * Another IndexedLambda subclass whose constructor only passes the index upward.
 */
package unnamed;

public final class Spec extends IndexedLambda {
    public Spec(int index) {
        super(index);
    }
}
