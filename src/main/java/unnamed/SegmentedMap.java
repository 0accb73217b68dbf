/*
 * Stores key-value pairs in a trie of SegmentTable levels. Put and find follow the same path, four
 * hash bits per level, and put splits a slot into a new table when two different keys meet there.
 * Entries are SimpleImmutableEntry objects, so putting an existing key swaps in a new entry. There
 * is no removal.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A hash trie of eight levels. Levels 0 to 6 have 16 slots picked by four bits of the key's
 * hash each; level 7 holds, unordered, the entries whose lower 28 hash bits are equal.
 */
public final class SegmentedMap {
    public static final int LAST_LEVEL = 7;
    public final SegmentTable table = new SegmentTable(16);
    /**
     * The number of distinct keys; it rises only when put reports a new key.
     */
    public int count;

    public Object get(Object key) {
        Map.Entry entry = find(key);
        // Gives null both for a missing key and for a key mapped to null; containsKey tells the
        // two apart.
        return entry == null ? null : entry.getValue();
    }

    public boolean containsKey(Object key) {
        return find(key) != null;
    }

    public void put(Object key, Object value) {
        if (put(this.table, 0, new AbstractMap.SimpleImmutableEntry(key, value))) {
            this.count++;
        }
    }

    private Map.Entry find(Object key) {
        SegmentTable current = this.table;
        // An empty slot, or an entry with another key, ends the search as not found.
        for (int level = 0; level < LAST_LEVEL; level++) {
            Object slot = current.slots[slotOf(key, level)];
            if (!(slot instanceof SegmentTable)) {
                return slot != null && Intrinsics.areEqual(((Map.Entry) slot).getKey(), key) ? (Map.Entry) slot : null;
            }
            current = (SegmentTable) slot;
        }
        // Last-level tables never hold nulls, because they start with zero slots and grow by one
        // for each new key.
        for (Object slot : current.slots) {
            if (Intrinsics.areEqual(((Map.Entry) slot).getKey(), key)) {
                return (Map.Entry) slot;
            }
        }
        return null;
    }

    /**
     * Puts the entry into the table of the given level; true when its key was not there before.
     */
    private static boolean put(SegmentTable current, int level, Map.Entry entry) {
        Object[] slots = current.slots;
        // Keys at the last level share their lower 28 hash bits, so a linear search by equality
        // decides whether to replace or append.
        if (level == LAST_LEVEL) {
            for (int i = 0; i < slots.length; i++) {
                if (Intrinsics.areEqual(((Map.Entry) slots[i]).getKey(), entry.getKey())) {
                    slots[i] = entry;
                    return false;
                }
            }
            // Appends by copying into an array one slot longer.
            current.slots = Arrays.copyOf(slots, slots.length + 1);
            current.slots[slots.length] = entry;
            return true;
        }
        int index = slotOf(entry.getKey(), level);
        Object slot = slots[index];
        if (slot instanceof SegmentTable) {
            return put((SegmentTable) slot, level + 1, entry);
        }
        // An empty slot or the same key is filled in place, and only the empty case counts as new.
        if (slot == null || Intrinsics.areEqual(((Map.Entry) slot).getKey(), entry.getKey())) {
            slots[index] = entry;
            return slot == null;
        }
        // Two different keys share this slot, so the old entry moves one level down into a new
        // table and the new entry follows, splitting again if they still collide. A collision at
        // level 6 makes a zero-slot last-level table, and both entries are appended there.
        SegmentTable next = new SegmentTable(level + 1 == LAST_LEVEL ? 0 : 16);
        put(next, level + 1, (Map.Entry) slot);
        slots[index] = next;
        return put(next, level + 1, entry);
    }

    private static int slotOf(Object key, int level) {
        // Takes four bits per level from the low end: a hash of 0x1234 picks slot 4 at level 0, 3
        // at level 1, 2 at level 2 and 1 at level 3. A null key hashes to 0.
        return (Objects.hashCode(key) >>> (level * 4)) & 15;
    }
}
