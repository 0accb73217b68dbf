package unnamed;

/** Stand-in for Material3's BasicAlertDialog: each call is emitted as one record. */
public final class BasicAlertDialog {
    public final ComposableContent onDismiss;
    public final Object modifier;
    public final DialogProperties properties;
    public final Object content;

    private BasicAlertDialog(ComposableContent onDismiss, Object modifier, DialogProperties properties, Object content) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }

    /**
     * Never runs content, where Material3 composes it in a dialog window.
     */
    public static void compose(ComposableContent onDismiss, Object modifier, DialogProperties properties, Object content, Composer composer, int flags) {
        ((ComposerImpl) composer).emitted.add(new BasicAlertDialog(onDismiss, modifier, properties, content));
    }
}
