/*
 * A cursor over one level's slot array; SegmentIterator sets its slots and index as it walks.
 */
package unnamed;

import java.util.Map;

/**
 * The position of a SegmentIterator in one level of the table.
 */
public abstract class SegmentBase {
    public Object[] slots;
    public int index;

    /**
     * What the iterator yields for the entry at this position.
     */
    public abstract Object element(Map.Entry entry);
}
