package unnamed;

import expo.modules.ui.BasicAlertDialogProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for expo-ui's restart block of AlertDialogViews.BasicAlertDialogView: composes the
 * dialog again with its arguments.
 */
public final class AlertDialogRestarter implements Function2 {
    private final int flags;
    private final ComposableScope scope;
    private final BasicAlertDialogProps properties;
    private final ComposableContent content;

    public AlertDialogRestarter(int flags, int kind, ComposableScope scope, BasicAlertDialogProps properties, ComposableContent content) {
        this.flags = flags;
        this.scope = scope;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AlertDialogViews.BasicAlertDialogView(scope, properties, content, (Composer) composer, ComposeFlags.adjust(flags | 1));
        return Unit.INSTANCE;
    }
}
