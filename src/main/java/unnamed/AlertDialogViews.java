/*
 * Emits a basic alert dialog from module props while following the Compose runtime's restart-group
 * protocol. BasicAlertDialogView records which arguments changed, skips its body when none did,
 * and otherwise builds the dismiss callback once and composes the dialog with the props' modifiers
 * and dialog properties. It then registers AlertDialogRestarter so the runtime can run the call
 * again with the same arguments. isNotContinuationByte is a separate UTF-8 byte test.
 */
package unnamed;

import expo.modules.ui.BasicAlertDialogProps;

public abstract class AlertDialogViews {
    public static final void BasicAlertDialogView(ComposableScope scope, final BasicAlertDialogProps properties, final ComposableContent content, Composer composer, final int i) {
        // Each getClass call throws NullPointerException for a null argument before any group is
        // started.
        scope.getClass();
        properties.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1141851281);
        // Each parameter owns three bits of i. When the scope's bits (mask 6) are zero, the result
        // of changed or changedInstance is recorded here as 4 or 2; bit 8 selects which one is
        // called.
        int changedFlags = (i & 6) == 0 ? i | (((i & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 4 : 2) : i;
        // The properties group starts at bit 4: mask 48 tests whether its result is still unknown,
        // and 32 records that changedInstance reported true, 16 that it reported false.
        if ((i & 48) == 0) {
            changedFlags |= composerImpl.changedInstance(properties) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 147 covers bit 1 plus the low bit of each parameter group. 146 is 2|16|128, the value
        // when all three report 2, so any other value leads to the content being emitted.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
            // 896 masks content's three bits; 256 is the value recorded when changedInstance(content)
            // was true.
            boolean contentChanged = (changedFlags & 896) == 256;
            Object remembered = composerImpl.rememberedValue();
            // The DismissCallback wrapper is rebuilt only when content was reported changed or the
            // stored slot equals ComposerSentinels.EMPTY.
            if (contentChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new DismissCallback(1, content);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposableContent onDismiss = (ComposableContent) remembered;
            BasicAlertDialog.compose(onDismiss, ModifierRegistry.applyModifiers(properties.getModifiers(), scope.c, scope.b, scope.d, composerImpl, 64),
                    new DialogProperties(properties.getProperties().getDismissOnBackPress(),
                    properties.getProperties().getDismissOnClickOutside(),
                    properties.getProperties().getUsePlatformDefaultWidth(),
                    properties.getProperties().getDecorFitsSystemWindows(), 228), ComposableLambdas.rememberComposableLambda(-1536362891, new DialogContent(scope, 0), composerImpl), composerImpl,
                    3072);
        } else {
            // No argument changed and the force bit was clear, so the output already in the slot
            // table is reused.
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // A null scope means nothing read here can trigger recomposition; otherwise the
            // restarter keeps i and the three arguments to compose again.
            restartScope.updateBlock = new AlertDialogRestarter(i, 3, scope, properties, content);
        }
    }

    /**
     * Bytes from -128 to -65 (0x80–0xBF, the UTF-8 continuation range) give false; -64 to 127 give
     * true.
     */
    public static boolean isNotContinuationByte(byte value) {
        return value > -65;
    }
}
