/*
 * Captures ShowComposable's arguments so the Compose runtime can call it again on recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeStateHelper.ShowComposable: composes it again with its arguments. */
public final class ComposableRestarter implements Function2 {
    private final StateHolder holder;
    private final boolean force;
    private final ComposableContent content;
    private final int flags;

    public ComposableRestarter(StateHolder holder, boolean force, ComposableContent content, int flags, int kind) {
        this.holder = holder;
        this.force = force;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets the force bit before adjust keeps only that bit, so a restart always
        // passes 1 and the body is not skipped for unchanged arguments.
        ComposeStateHelper.ShowComposable(holder, force, content, (Composer) composer, ComposeFlags.adjust(flags | 1));
        return Unit.INSTANCE;
    }
}
