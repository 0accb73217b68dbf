/*
 * Checks collection types against the java.util contracts they imitate. It covers list growth and
 * bounds, a frozen empty list, a cached map hash that every write must reset, a read-only wrapper,
 * and views that must match a HashMap's sets.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionsTest {
    @Test
    public void objectArrayListGrowsAndEmptyIsFrozen() {
        // withCapacity on the frozen EMPTY returns a new mutable list, while EMPTY itself still
        // refuses add, as the last line checks.
        ObjectArrayList list = ObjectArrayList.EMPTY.withCapacity(0);
        list.add("a");
        list.add("b");
        list.add(0, "z");
        // Three adds from capacity 0 must leave exactly four slots, which pins the growth rule.
        assertEquals(4, list.array.length);
        // The list runs z a b, becomes z y b after set returns a, then y b after remove returns z.
        assertEquals("a", list.set(1, "y"));
        assertEquals("z", list.remove(0));
        assertEquals(Arrays.asList("y", "b"), list);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        // Index 2 equals the size, so it is the first index past the end, and the message text is
        // matched exactly.
        assertEquals("Index:2, Size:2", e.getMessage());
        // A capacity of 1 is below the two held elements, so it is refused.
        assertThrows(IllegalArgumentException.class, () -> list.withCapacity(1));
        assertThrows(UnsupportedOperationException.class, () -> ObjectArrayList.EMPTY.add("x"));
    }

    @Test
    public void cachedHashIsResetOnEachChange() {
        CachedHashArrayMap map = new CachedHashArrayMap(1);
        Map<Object, Object> expected = new HashMap<>();
        map.put("a", 1);
        expected.put("a", 1);
        // After every write the hash must equal a HashMap's hash for the same contents, so any
        // write path that leaves a stale cached hash fails here.
        assertEquals(expected.hashCode(), map.hashCode());
        map.put("a", 2);
        expected.put("a", 2);
        assertEquals(expected.hashCode(), map.hashCode());
        map.setValueAt(0, 3);
        expected.put("a", 3);
        assertEquals(expected.hashCode(), map.hashCode());
        CachedHashArrayMap other = new CachedHashArrayMap(0);
        other.put("b", 4);
        map.putAll(other);
        expected.put("b", 4);
        assertEquals(expected.hashCode(), map.hashCode());
        map.removeAt(0);
        expected.remove("a");
        assertEquals(expected.hashCode(), map.hashCode());
        map.clear();
        // An empty map hashes to 0, the sum over no entries.
        assertEquals(0, map.hashCode());
    }

    @Test
    public void readOnlyMapReadsAndRefusesWrites() {
        Map<String, Integer> source = Map.of("a", 1, "b", 2);
        ReadOnlyMap map = new ReadOnlyMap(new MapDelegate(source));
        assertEquals(1, map.get("a"));
        assertTrue(map.containsKey("b") && map.containsValue(2) && !map.isEmpty());
        assertEquals(2, map.size());
        assertEquals(source.entrySet(), map.entrySet());
        assertEquals(source.keySet(), map.keySet());
        // Values are compared as sets because a values collection need not define content
        // equality; HashMap's values collection does not.
        assertEquals(new HashSet<>(source.values()), new HashSet<>(map.values()));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
        assertThrows(UnsupportedOperationException.class, () -> map.remove("a", 1));
        assertThrows(UnsupportedOperationException.class, () -> map.keySet().remove("a"));
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(9));
    }

    @Test
    public void mapViewsEqualPlainSets() {
        SegmentedMap map = new SegmentedMap();
        Map<Object, Object> plain = new HashMap<>();
        // "Aa" and "BB" share a hash, so they land in the last level together.
        for (Object key : Arrays.asList(0, 16, 256, 99, "Aa", "BB", null)) {
            // The null key maps to null, and every other key maps to its own text followed by an
            // exclamation mark.
            map.put(key, key == null ? null : key + "!");
            plain.put(key, key == null ? null : key + "!");
        }
        // Overwriting 16 must replace its value rather than add a second entry.
        map.put(16, "again");
        plain.put(16, "again");
        MapView entries = new MapView(map, 0);
        MapView keys = new MapView(map, 1);
        // Equality is checked in both directions, with matching hash codes, as the Set contract
        // requires.
        assertEquals(plain.entrySet(), entries);
        assertEquals(entries, plain.entrySet());
        assertEquals(plain.entrySet().hashCode(), entries.hashCode());
        assertEquals(plain.keySet(), keys);
        assertEquals(keys, plain.keySet());
        assertEquals(plain.keySet().hashCode(), keys.hashCode());
        // The null key holds null, so that entry is found; BB holds BB!, so the pair of BB with
        // null is not found.
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<>(null, null)));
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<>("BB", null)));
        assertFalse(keys.contains(32));
    }
}
