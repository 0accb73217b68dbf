/*
 * A live set view over a SegmentedMap whose kind selects entry semantics (0) or key semantics (any
 * other value). Both kinds report the map's count as their size. Both iterate the map's table
 * through a SegmentIterator built from eight fresh nodes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetView {
    public final int kind;
    public final SegmentedMap backingMap;

    public MapView(SegmentedMap segmentedMap, int kind) {
        super();
        this.kind = kind;
        this.backingMap = segmentedMap;
    }

    @Override
    public final boolean contains(Object element) {
        boolean result;
        int kind = this.kind;
        SegmentedMap segmentedMap = this.backingMap;
        switch (kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    result = false;
                    break;
                } else {
                    Map.Entry<Object, Object> entry = (Map.Entry) element;
                    // A null lookup is ambiguous, so containsKey separates a key mapped to null
                    // from an absent key. Example: in {a=null}, the entry (a, null) is contained
                    // but (b, null) is not.
                    Object mapped = segmentedMap.get(entry.getKey());
                    if (mapped == null) {
                        if (entry.getValue() == null && segmentedMap.containsKey(entry.getKey())) {
                            result = true;
                            break;
                        } else {
                            result = false;
                            break;
                        }
                    } else {
                        return mapped.equals(entry.getValue());
                    }
                }
            default:
                // Any kind other than 0 tests key membership, so a Map.Entry passed here is
                // treated as a key.
                return segmentedMap.containsKey(element);
        }
        return result;
    }

    @Override
    public final int elementCount() {
        int kind = this.kind;
        SegmentedMap segmentedMap = this.backingMap;
        switch (kind) {
            case 0:
                return segmentedMap.count;
            default:
                return segmentedMap.count;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                SegmentTable table = this.backingMap.table;
                // Each iterator gets its own eight nodes, built with 0 here and with 1 in the
                // other branch. The table itself is shared with the map.
                SegmentBase[] nodes = new SegmentBase[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new SegmentNode(0);
                }
                return new SegmentIterator(table, nodes);
            default:
                SegmentTable table2 = this.backingMap.table;
                SegmentBase[] nodes2 = new SegmentBase[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    nodes2[i2] = new SegmentNode(1);
                }
                return new SegmentIterator(table2, nodes2);
        }
    }
}
