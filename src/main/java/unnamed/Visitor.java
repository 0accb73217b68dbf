/*
 * Keeps the kind and data it was built with for its subclasses, which implement visitUnit for a
 * ConstructorNode.
 */
package unnamed;

public abstract class Visitor {
    public final int kind;
    public final Object data;

    public Visitor(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public abstract Object visitUnit(ConstructorNode constructor, Object obj);
}
