/*
 * A set view over a MapDelegate whose size is the delegate's cached entry count.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only set view of a MapDelegate: mode 0 gives its entries, mode 1 its keys.
 */
public final class MapSetView extends AbstractSetView {
    public final MapDelegate delegate;
    public final int mode;

    public MapSetView(MapDelegate delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public int elementCount() {
        return this.delegate.entryCount;
    }

    @Override
    public Iterator iterator() {
        // Any mode other than 0 gives keys. Both iterators come from the unmodifiable map, so
        // removing through them throws.
        return (this.mode == 0 ? this.delegate.entries.entrySet() : this.delegate.entries.keySet()).iterator();
    }
}
