package unnamed;

/**
 * An IndexedLambda subclass that adds nothing beyond its index.
 */
public final class OtherSourceLambda extends IndexedLambda {
    public OtherSourceLambda(int index) {
        super(index);
    }
}
