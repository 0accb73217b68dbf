/*
 * Walks the tables without recursion, keeping one cursor per depth in the nodes array. hasNext
 * does all the moving: it skips empty slots, goes down into sub-tables and climbs back up from
 * finished ones until it rests on an entry. next then takes that entry, so the two share the
 * cursor state and only next consumes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a SegmentedMap's table depth first, one SegmentBase per level.
 */
public final class SegmentIterator implements Iterator {
    private final SegmentBase[] nodes;
    private int level;

    /**
     * nodes needs one SegmentBase per level, which is eight for SegmentedMap because the walk can
     * reach level 7.
     */
    public SegmentIterator(SegmentTable table, SegmentBase[] nodes) {
        this.nodes = nodes;
        nodes[0].slots = table.slots;
        nodes[0].index = 0;
    }

    @Override
    public boolean hasNext() {
        while (this.level >= 0) {
            SegmentBase node = this.nodes[this.level];
            // A finished level climbs back up; the level -1 means the walk is done.
            if (node.index == node.slots.length) {
                this.level--;
            } else if (node.slots[node.index] instanceof SegmentTable) {
                SegmentBase next = this.nodes[++this.level];
                // The parent index moves past the sub-table before the walk goes down, so the
                // parent resumes after it.
                next.slots = ((SegmentTable) node.slots[node.index++]).slots;
                next.index = 0;
            } else if (node.slots[node.index] == null) {
                node.index++;
            } else {
                // Stops on an entry without consuming it, so calling hasNext again has no effect.
                return true;
            }
        }
        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        SegmentBase node = this.nodes[this.level];
        // Takes the entry that hasNext left the cursor on and moves past it.
        return node.element((Map.Entry) node.slots[node.index++]);
    }
}
