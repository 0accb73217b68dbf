/*
 * A Function1 whose invoke ignores its argument and always returns Unit. It stores the kind and
 * the ServiceModule it was built with, but invoke reads neither.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Body of the argument-less kasaBul form, which ServiceModule builds only where Integer is
 * Platform, so never: it does nothing.
 */
public final class SetPrototypeBody implements Function1 {
    public final int kind;
    public final ServiceModule module;

    public SetPrototypeBody(int kind, ServiceModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
