package unnamed;

/** Stand-in for expo-ui's dialog content lambda: it shows the children of scope. */
public final class DialogContent {
    public final ComposableScope scope;

    public DialogContent(ComposableScope scope, int kind) {
        this.scope = scope;
    }
}
