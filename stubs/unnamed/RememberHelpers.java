package unnamed;

/** Stand-in for the Compose runtime's rememberUpdatedState. */
public final class RememberHelpers {
    /** The state remembered in the next slot, made on first use and given value each time. */
    public static ContentState rememberUpdatedState(Object value, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object state = composerImpl.L();
        if (state == ComposerSentinels.EMPTY) {
            state = new ContentState(value);
            composerImpl.i0(state);
        }
        ((ContentState) state).value = value;
        return (ContentState) state;
    }
}
