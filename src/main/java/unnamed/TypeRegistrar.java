package unnamed;

public final class TypeRegistrar implements PairConsumer {
  public static final TypeRegistrar INSTANCE = new TypeRegistrar();

  static {
    // Runs once at class load and keeps no result; depths 2 and 3 wrap Spec(1).
    Reflect.register(Factory.of(Marker.class, Reflect.withIndex(Factory.of(Marker.class, Reflect.withIndex(Factory.of(Marker.class, new Spec(1)), 2)), 3)));
  }

  // The first argument can never be of the expected type, so this always throws.
  @Override
  public final void accept(Object pair, Object token) {
    if (pair == null) {
      Token t = (Token) token;
      throw null;
    }
    throw new ClassCastException();
  }
}
