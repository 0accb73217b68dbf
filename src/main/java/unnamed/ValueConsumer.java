/*
 * Pair consumer singleton. Its static initializer registers a three-level nested Payload entry,
 * and accept never returns normally.
 */
package unnamed;

public final class ValueConsumer implements PairConsumer {
    public static final ValueConsumer INSTANCE = new ValueConsumer();

    static {
        Reflect.register(Factory.of(Payload.class, Reflect.withIndex(Factory.of(Payload.class, Reflect.withIndex(Factory.of(Payload.class, new IndexedLambda(1)), 2)), 3)));
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object first, Object second) {
        if (first == null) {
            // Throwing null raises a NullPointerException. Any non-null first argument ends in a
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
