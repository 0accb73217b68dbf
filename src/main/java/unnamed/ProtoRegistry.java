package unnamed;

/**
 * Singleton whose static block registers one nested Factory structure with Reflect when the class
 * loads.
 */
public final class ProtoRegistry implements PairConsumer {

    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    static {
        // Nests the marker type six times, one index per level, and registers the result
        Reflect.register(Factory.of(Marker.class,
                Reflect.withIndex(Factory.of(Marker.class,
                Reflect.withIndex(Factory.of(Marker.class, Reflect.withIndex(Factory.of(Marker.class, Reflect.withIndex(Factory.of(Marker.class, Reflect.withIndex(Factory.of(Marker.class, new Spec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally: a non-null obj throws ClassCastException, and otherwise a
        // non-Token obj2 fails its cast, with throw null raising NullPointerException.
        if (obj != null) {
            throw new ClassCastException();
        }
        Token token = (Token) obj2;
        throw null;
    }
}
