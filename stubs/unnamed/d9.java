package unnamed;

import expo.modules.ui.BasicAlertDialogProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for expo-ui's restart block of zjb.a: composes the dialog again with its arguments. */
public final class d9 implements Function2 {
    private final int flags;
    private final wj3 scope;
    private final BasicAlertDialogProps properties;
    private final ComposableContent content;

    public d9(int flags, int kind, wj3 scope, BasicAlertDialogProps properties, ComposableContent content) {
        this.flags = flags;
        this.scope = scope;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        zjb.a(scope, properties, content, (Composer) composer, ComposeFlags.adjust(flags | 1));
        return Unit.INSTANCE;
    }
}
