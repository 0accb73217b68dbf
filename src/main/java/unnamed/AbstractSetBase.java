/*
 * Gives the set views a final size() tied to elementCount(); subclasses supply the count and the
 * iterator.
 */
package unnamed;

import java.util.AbstractCollection;

/**
 * Collection base of the set views: size() is the view's elementCount().
 */
public abstract class AbstractSetBase extends AbstractCollection {
    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }
}
