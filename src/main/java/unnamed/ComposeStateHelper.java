/*
 * A composable that runs a launched effect for a state holder, keyed on whether showing is forced,
 * plus a separate check for UTF-8 continuation bytes. It records which arguments changed in a bit
 * mask, skips its body when nothing changed, and re-registers itself with the same arguments for
 * recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComposeStateHelper {

    public static final void ShowComposable(StateHolder holder, boolean force, ComposableContent content, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(698755635);
        // Each argument owns a pair of bits, one for changed and one for unchanged: holder 4 or 2,
        // force 32 or 16, content 256 or 128. These are merged with the caller's flags.
        int maskedFlags = (composerImpl.changed(holder) ? 4 : 2) |
            flags |
            (composerImpl.changed(force) ? 32 : 16) |
            (composerImpl.changedInstance(content) ? 256 : 128);
        // When all three arguments are unchanged and bit 0 is clear, the mask ANDed with 147 gives
        // 146 (2|16|128), so the body may be skipped.
        if (composerImpl.shouldExecute(maskedFlags & 0b1, (maskedFlags & 147) != 146)) {
            ContentState defaultContent = RememberHelpers.rememberUpdatedState(content, composerImpl);
            composerImpl.startMovableGroup(1489276313, holder);
            holder.getClass();
            // forceShow stays false while the holder's status is DisabledStatus, even when force
            // is true.
            boolean forceShow = (force && !(holder.status.getValue() instanceof DisabledStatus));
            // The remembered effect block is rebuilt when the holder bit reads changed (4), when
            // the updated content state changed, or when the slot is still empty.
            boolean keysChanged = (maskedFlags & 14) == 4 | composerImpl.changed(defaultContent);
            Object obj = composerImpl.rememberedValue();
            if (keysChanged || obj == ComposerSentinels.EMPTY) {
                obj = new EffectBlock(holder, defaultContent, null, 8);
                composerImpl.updateRememberedValue(obj);
            }
            Effects.launchedEffect(forceShow, (Function2) obj, composerImpl, 0b0);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestart = composerImpl.endRestartGroup();
        if (endRestart != null) {
            endRestart.updateBlock = new ComposableRestarter(holder, force, content, flags, 0);
        }
    }

    // Bytes from -128 to -65 are UTF-8 continuation bytes (10xxxxxx)
    public static boolean isNotContinuationByte(byte input) {
        // This is a signed comparison: 0x80 is -128 and fails, while 0xC3 (-61) and 'A' (65) pass.
        return input > -65;
    }
}
