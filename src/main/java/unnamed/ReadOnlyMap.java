/*
 * Presents a MapDelegate through the java.util.Map interface without allowing changes. Lookups,
 * size, emptiness, hashing and text all forward to the delegate. Every mutating method, including
 * defaults such as merge and compute, throws UnsupportedOperationException. The entry, key and
 * value views are created on first request and cached in fields, so repeated calls return the same
 * objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyMap implements Map, MapMarker {
    /**
     * Cached views stay null until first requested. entrySet and keySet both use MapSetView, told
     * apart by the 0 or 1 passed at creation.
     */
    public MapSetView entrySet;
    public final MapDelegate delegate;
    public MapSetView keySet;
    public MapValuesView values;

    public ReadOnlyMap(MapDelegate mapDelegate) {
        this.delegate = mapDelegate;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        // containsKey and containsValue map to hasKey and hasValue. isEmpty maps to hasNoEntries
        // rather than comparing size with zero.
        return this.delegate.hasKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.delegate.hasValue(value);
    }

    @Override
    public final Set entrySet() {
        MapSetView set = this.entrySet;
        if (set != null) {
            return set;
        }
        MapSetView view = new MapSetView(this.delegate, 0);
        this.entrySet = view;
        return view;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs the exact ReadOnlyMap class and an equal delegate, so a HashMap with the
        // same entries never compares equal. hashCode also comes from the delegate, which keeps
        // equal maps hashing alike.
        if (other == null || ReadOnlyMap.class != other.getClass()) {
            return false;
        }
        // areEqual treats two null delegates as equal.
        return Intrinsics.areEqual(this.delegate, ((ReadOnlyMap) other).delegate);
    }

    @Override
    public final Object get(Object key) {
        return this.delegate.valueFor(key);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.hasNoEntries();
    }

    @Override
    public final Set keySet() {
        MapSetView set = this.keySet;
        if (set != null) {
            return set;
        }
        MapSetView view = new MapSetView(this.delegate, 1);
        this.keySet = view;
        return view;
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Reads the delegate's entryCount field directly instead of counting entries.
        return this.delegate.entryCount;
    }

    @Override
    public final String toString() {
        // The map prints exactly as its delegate does.
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        MapValuesView collection = this.values;
        if (collection != null) {
            return collection;
        }
        // Values use a separate MapValuesView class, built from the delegate alone with no kind
        // argument.
        MapValuesView view = new MapValuesView(this.delegate);
        this.values = view;
        return view;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // The conditional remove and replace overloads also throw, like the other mutators.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
