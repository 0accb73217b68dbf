/*
 * Shows the delegate's values as a collection whose size is the cached entry count.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Read-only view of the values of a MapDelegate.
 */
public final class MapValuesView extends AbstractCollection {
    public final MapDelegate delegate;

    public MapValuesView(MapDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return this.delegate.entryCount;
    }

    @Override
    public Iterator iterator() {
        // AbstractCollection builds contains and toArray from this iterator; add, and remove
        // through the iterator, both throw.
        return this.delegate.entries.values().iterator();
    }
}
