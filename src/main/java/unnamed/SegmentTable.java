/*
 * One level's slot array. Last-level tables start with zero slots, and put replaces the array to
 * grow it.
 */
package unnamed;

/**
 * One level of a SegmentedMap: each slot is empty, an entry or the table of the next level.
 */
public final class SegmentTable {
    public Object[] slots;

    public SegmentTable(int slotCount) {
        this.slots = new Object[slotCount];
    }
}
