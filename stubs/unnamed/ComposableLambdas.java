package unnamed;

/** Stand-in for the Compose runtime's rememberComposableLambda. */
public final class ComposableLambdas {
    /** The lambda remembered in the next slot, made from block on first use. */
    public static Object rememberComposableLambda(int key, Object block, Composer composer) {
        // Gives block itself, not Compose's remembered wrapper lambda.
        return RememberHelpers.rememberUpdatedState(block, composer).getValue();
    }
}
