/*
 * The cursor that the iterator specializes to yield whole entries or only keys.
 */
package unnamed;

import java.util.Map;

/**
 * A SegmentBase that yields the entries (kind 0) or their keys (any other kind).
 */
public final class SegmentNode extends SegmentBase {
    public final int kind;

    public SegmentNode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object element(Map.Entry entry) {
        return this.kind == 0 ? entry : entry.getKey();
    }
}
