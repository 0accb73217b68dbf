package unnamed;

/**
 * Singleton whose static block registers one nested Factory structure with Reflect when the class
 * loads.
 */
public final class ProtoRegistry implements PairConsumer {

    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    static {
        // All five locals hold Marker.class, so every nesting level uses the same type.
        Class<Marker> firstType = Marker.class;
        Class<Marker> secondType = Marker.class;
        Class<Marker> thirdType = Marker.class;
        Class<Marker> fourthType = Marker.class;
        Class<Marker> fifthType = Marker.class;
        // Nests the marker type six times, one index per level, and registers the result
        Reflect.register(Factory.of(Marker.class,
                Reflect.withIndex(Factory.of(fifthType,
                Reflect.withIndex(Factory.of(fourthType, Reflect.withIndex(Factory.of(thirdType, Reflect.withIndex(Factory.of(secondType, Reflect.withIndex(Factory.of(firstType, new Spec(1)), 2)), 3)), 4)), 5)), 6)));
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
