package unnamed;

public final class ValueConsumer implements PairConsumer {
    public static final ValueConsumer INSTANCE = new ValueConsumer();

    static {
        Class cls = Payload.class;
        Reflect.register(Factory.bind(cls, Reflect.withIndex(Factory.bind(cls, Reflect.withIndex(Factory.bind(cls, new IndexedLambda(1)), 2)), 3)));
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object first, Object second) {
        // accept never returns normally: a null first throws NullPointerException, and anything
        // else throws ClassCastException.
        if (first == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
