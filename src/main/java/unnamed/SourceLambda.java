/*
 * An IndexedLambda that adds no state beyond the index it forwards.
 */
package unnamed;

public final class SourceLambda extends IndexedLambda {
    public SourceLambda(int index) {
        super(index);
    }
}
