/*
 * Keys and values alternate in one array, so every lookup is a linear scan of the entries, in
 * insertion order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A small map kept in one array, each key followed by its value, in insertion order.
 */
public class ArrayMap {
    /**
     * Entry i keeps its key at 2i and its value at 2i+1; slots from 2*size onward always hold
     * null.
     */
    public Object[] array;
    public int size;

    /**
     * capacity counts entries, so the array is twice as long; capacity 0 is allowed and grows on
     * the first put.
     */
    public ArrayMap(int capacity) {
        this.array = new Object[capacity * 2];
    }

    public Object put(Object key, Object value) {
        for (int i = 0; i < this.size; i++) {
            // Keys compare with a null-safe equals, so a null key is allowed and matched.
            if (Intrinsics.areEqual(this.array[i * 2], key)) {
                Object previous = this.array[i * 2 + 1];
                this.array[i * 2 + 1] = value;
                return previous;
            }
        }
        if (this.size * 2 == this.array.length) {
            // Grows to room for 2*size+1 entries; for example, 4 entries in 8 slots become 18
            // slots, enough for 9.
            this.array = Arrays.copyOf(this.array, this.size * 4 + 2);
        }
        this.array[this.size * 2] = key;
        this.array[this.size * 2 + 1] = value;
        this.size++;
        return null;
    }

    public Object setValueAt(int index, Object value) {
        Object previous = this.array[index * 2 + 1];
        this.array[index * 2 + 1] = value;
        return previous;
    }

    public Object removeAt(int index) {
        Object previous = this.array[index * 2 + 1];
        // Shifts the later pairs down by one; for index 1 of size 3 it moves the 2 slots of entry
        // 2 to slots 2 and 3, then nulls slots 4 and 5.
        System.arraycopy(this.array, index * 2 + 2, this.array, index * 2, (this.size - index - 1) * 2);
        this.size--;
        this.array[this.size * 2] = null;
        this.array[this.size * 2 + 1] = null;
        return previous;
    }

    public void clear() {
        Arrays.fill(this.array, null);
        this.size = 0;
    }

    public void putAll(ArrayMap map) {
        for (int i = 0; i < map.size; i++) {
            // Goes through put, so keys already present keep their position and take the new
            // value.
            put(map.array[i * 2], map.array[i * 2 + 1]);
        }
    }

    /**
     * The Map hash: the sum over the entries of key hash xor value hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.size; i++) {
            hash += Objects.hashCode(this.array[i * 2]) ^ Objects.hashCode(this.array[i * 2 + 1]);
        }
        return hash;
    }
}
