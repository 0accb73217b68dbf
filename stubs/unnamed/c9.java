package unnamed;

/** Stand-in for expo-ui's dismiss callback: it passes the dismissal on to content. */
public final class c9 implements ComposableContent {
    public final ComposableContent content;

    public c9(int kind, ComposableContent content) {
        this.content = content;
    }
}
