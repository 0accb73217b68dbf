package unnamed;

/** Stand-in for Material3's BasicAlertDialog: each call is emitted as one record. */
public final class z8 {
    public final ComposableContent onDismiss;
    public final Object modifier;
    public final c72 properties;
    public final Object content;

    private z8(ComposableContent onDismiss, Object modifier, c72 properties, Object content) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }

    public static void d(ComposableContent onDismiss, Object modifier, c72 properties, Object content, Composer composer, int flags) {
        ((ComposerImpl) composer).emitted.add(new z8(onDismiss, modifier, properties, content));
    }
}
