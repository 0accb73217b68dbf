package unnamed;

/**
 * An IndexedLambda subclass that adds nothing beyond its index.
 */
public final class OtherTargetLambda extends IndexedLambda {
    public OtherTargetLambda(int index) {
        super(index);
    }
}
