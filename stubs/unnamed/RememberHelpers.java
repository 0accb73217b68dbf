package unnamed;

/** Stand-in for the Compose runtime's rememberUpdatedState. */
public final class RememberHelpers {
    /** The state remembered in the next slot, made on first use and given value each time. */
    public static ContentState rememberUpdatedState(Object value, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object state = composerImpl.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new ContentState(value);
            composerImpl.updateRememberedValue(state);
        }
        ((ContentState) state).value = value;
        return (ContentState) state;
    }
}
