/*
 * Keeps unknown fields in two parallel arrays, with count marking the used prefix. storeField
 * appends a field and drops the cached size. equals and hashCode read only the used prefix, in
 * order, and ignore the spare slots, the cache and the mutable flag.
 */
package unnamed;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not know: their count, tags and values, the cached
 * serialized size (-1 until measured), and whether fields may still be added.
 */
public final class UnknownFieldSet {
    public int count;
    /**
     * Both arrays start with eight slots and always share a length, so tags[i] pairs with
     * objects[i].
     */
    public int[] tags = new int[8];
    public Object[] objects = new Object[8];
    public int memoizedSerializedSize = -1;
    public boolean isMutable = true;

    public void storeField(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        // A full set doubles both arrays; storing the ninth field grows them from 8 to 16 slots.
        if (this.count == this.tags.length) {
            this.tags = Arrays.copyOf(this.tags, this.count * 2);
            this.objects = Arrays.copyOf(this.objects, this.count * 2);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
        // A new field changes the serialized size, so the cache goes back to -1 and must be
        // measured again.
        this.memoizedSerializedSize = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        return this.count == set.count
                && Arrays.equals(this.tags, 0, this.count, set.tags, 0, set.count)
                && Arrays.equals(this.objects, 0, this.count, set.objects, 0, set.count);
    }

    @Override
    public int hashCode() {
        // With no fields this is 527 * 31 + 1 * 31 + 1 = 16369, because Arrays.hashCode of an
        // empty array is 1.
        return (527 + this.count) * 31 + Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) * 31
                + Arrays.hashCode(Arrays.copyOf(this.objects, this.count));
    }
}
