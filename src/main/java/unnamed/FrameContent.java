/*
 * Records a render as a FrameAction added to the composer's emitted list. The composer must be a
 * ComposerImpl or the cast throws, and each call adds a new action.
 */
package unnamed;

public final class FrameContent {
    /** Renders a frame: emits into the composer a FrameAction that holds its arguments. */
    public static void render(String name, ViewModifier source, boolean enabled, boolean visible, FrameConfig config, boolean reverse, String tag, FrameListener listener, Composer composer, int flags) {
        ((ComposerImpl) composer).emitted.add(new FrameAction(name, source, enabled, visible, config, reverse, tag, listener, flags));
    }
}
