/*
 * Reads a size without iterating: a Collection reports its own size, any other iterable gets the
 * caller's default.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionHelpers {
    /**
     * The size of a collection, or the default for any other iterable.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
