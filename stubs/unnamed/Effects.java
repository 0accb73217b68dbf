package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's LaunchedEffect. */
public final class Effects {
    /**
     * Runs block when key differs from the key of the last composition. The stand-in runs it at
     * once, in place of a coroutine, with no scope and no continuation.
     */
    public static void launchedEffect(Object key, Function2 block, Composer composer, int flags) {
        if (((ComposerImpl) composer).changed(key)) {
            block.invoke(null, null);
        }
    }
}
