/*
 * Backs the read-only map views with a fixed copy that keeps its order. Lookups, equality, hashing
 * and text all go to that copy.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries behind a ReadOnlyMap: a copy of the given map, in its iteration order, never
 * changed afterwards.
 */
public final class MapDelegate {
    public final Map entries;
    public final int entryCount;

    public MapDelegate(Map source) {
        // Copying into a LinkedHashMap keeps the source's order and cuts off later changes to the
        // source; a null source throws NullPointerException.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(source));
        // The size is read once, which holds because the wrapped map cannot change.
        this.entryCount = this.entries.size();
    }

    public boolean hasKey(Object key) {
        return this.entries.containsKey(key);
    }

    public boolean hasValue(Object value) {
        return this.entries.containsValue(value);
    }

    public Object valueFor(Object key) {
        return this.entries.get(key);
    }

    public boolean hasNoEntries() {
        return this.entryCount == 0;
    }

    @Override
    public boolean equals(Object other) {
        // Compares mappings only, so two delegates with the same pairs in different orders are
        // equal, which hashCode matches.
        return other instanceof MapDelegate && this.entries.equals(((MapDelegate) other).entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }
}
