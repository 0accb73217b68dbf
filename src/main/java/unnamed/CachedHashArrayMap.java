/*
 * Memoizes an ArrayMap's hash code. Each overriding mutator clears the memo before delegating, so
 * the next hashCode call recomputes from the current contents.
 */
package unnamed;

public final class CachedHashArrayMap extends ArrayMap {
    /**
     * Zero means not yet computed, so a map whose real hash is zero is recomputed on every call.
     */
    public int cachedHashCode;

    public CachedHashArrayMap(int i) {
        super(i);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        if (hash == 0) {
            hash = super.hashCode();
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final void putAll(ArrayMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }
}
