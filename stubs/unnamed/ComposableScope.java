package unnamed;

/** Stand-in for expo-ui's composable scope: the row, column and box scopes a view is in. */
public final class ComposableScope {
    public final Object b;
    public final Object c;
    public final Object d;

    public ComposableScope(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
