/*
 * The body of ShowComposable's effect, kept as a class so it can carry the holder and the content
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ShowComposable's effect: hands the latest content to the holder. */
public final class EffectBlock implements Function2 {
    private final StateHolder holder;
    private final ContentState content;

    public EffectBlock(StateHolder holder, ContentState content, Continuation continuation, int arity) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The state is read when the effect runs, not when the block was made, so the holder gets
        // the most recent content.
        holder.content = (ComposableContent) content.getValue();
        return Unit.INSTANCE;
    }
}
