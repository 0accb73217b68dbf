package unnamed;

/** Stand-in for expo-ui's dismiss callback: it passes the dismissal on to content. */
public final class DismissCallback implements ComposableContent {
    public final ComposableContent content;

    public DismissCallback(int kind, ComposableContent content) {
        this.content = content;
    }
}
