/*
 * Growable list backed by an Object array plus a live size count. Mutating methods first call
 * ensureMutable and bump modCount. Reads and replacements are bounds-checked against size rather
 * than against the array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared empty instance with a zero-length array, built with mutable set to false.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    /**
     * The array is stored as given, and size must not exceed its length.
     */
    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = elements;
        this.size = size;
    }

    @Override // java.util.List
    public final void add(int i, Object element) {
        ensureMutable();
        // Inserting allows i == size, which appends. Any index outside 0..size reports an
        // out-of-bounds failure.
        if (i >= 0 && i <= this.size) {
            Object[] elements = this.array;
            if (this.size < elements.length) {
                System.arraycopy(elements, i, elements, i + 1, this.size - i);
            } else {
                // When the array is full, it grows to size*3/2+1 and is copied around the gap in
                // one pass. For example, a full array of 4 grows to 7, and an empty one grows to
                // 1.
                Object[] grown = new Object[((this.size * 3) / 2) + 1];
                System.arraycopy(elements, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                this.array = grown;
            }
            this.array[i] = element;
            this.size++;
            this.modCount++;
            return;
        }
        Failures.indexOutOfBounds(Factory.concat("Index:", i, ", Size:"), this.size);
    }

    public final void checkIndex(int i) {
        // Valid indices are 0..size-1, so an empty list rejects every index.
        if (i >= 0 && i < this.size) {
            return;
        }
        Failures.indexOutOfBounds(Factory.concat("Index:", i, ", Size:"), this.size);
    }

    @Override // java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    public final ObjectArrayList withCapacity(int i) {
        // Returns a new mutable copy whose capacity is i. A capacity smaller than size is
        // rejected.
        if (i >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.array, i), this.size, true);
        }
        Errors.invalidArgument();
        return null;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object removed = elements[i];
        int count = this.size;
        // Only elements after i are shifted left. Removing the last element just shrinks size.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override // java.util.List
    public final Object set(int i, Object element) {
        ensureMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = element;
        // Replacing an element also bumps modCount, even though the size is unchanged.
        this.modCount++;
        return previous;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean add(Object element) {
        ensureMutable();
        int count = this.size;
        Object[] elements = this.array;
        if (count == elements.length) {
            // Same growth rule as indexed insertion. A list of 10 that is full grows to 16.
            this.array = Arrays.copyOf(elements, ((count * 3) / 2) + 1);
        }
        Object[] current = this.array;
        int index = this.size;
        this.size = index + 1;
        current[index] = element;
        this.modCount++;
        return true;
    }
}
