/*
 * Two-argument function that renders a frame with a fixed set of stored parameters. invoke takes a
 * Composer as its first argument, ignores the second, and forwards every stored field to
 * FrameContent.render, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FrameAction implements Function2 {
    public final String name;
    public final ViewModifier source;
    public final boolean enabled;
    public final boolean visible;
    public final FrameConfig config;
    public final boolean reverse;
    public final String tag;
    public final FrameListener listener;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public FrameAction(String name, ViewModifier source, boolean enabled, boolean visible, FrameConfig config, boolean reverse, String tag, FrameListener listener, int i) {
        this.name = name;
        this.source = source;
        this.enabled = enabled;
        this.visible = visible;
        this.config = config;
        this.reverse = reverse;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) first;
        // The render flags always come from ComposeFlags.adjust(1), regardless of the arguments
        // passed to invoke.
        int flags = ComposeFlags.adjust(1);
        FrameContent.render(this.name, this.source, this.enabled, this.visible, this.config, this.reverse, this.tag, this.listener, composer, flags);
        return Unit.INSTANCE;
    }
}
