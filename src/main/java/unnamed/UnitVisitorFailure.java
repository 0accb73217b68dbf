/*
 * A visitor whose unit visit always fails: it casts the argument to Unit, then throws
 * IllegalStateException naming the constructor.
 */
package unnamed;

import kotlin.Unit;

public final class UnitVisitorFailure extends Visitor {
    @Override
    public final Object visitUnit(ConstructorNode constructor, Object obj) {
        ((Unit) obj).getClass();
        throw new IllegalStateException("No constructors should appear here: " + constructor);
    }

    public UnitVisitorFailure(int i, Object obj) {
        super(i, obj);
    }
}
