package unnamed;

/** Stand-in for expo-ui's dialog content lambda: it shows the children of scope. */
public final class e80 {
    public final wj3 scope;

    public e80(wj3 scope, int kind) {
        this.scope = scope;
    }
}
