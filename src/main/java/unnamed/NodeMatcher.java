/*
 * Tests SVG elements against one criterion picked by the kind code given at construction: kind 0
 * means empty, kind 1 means root, and any other value matches nothing; toString returns the
 * matching label.
 */
package unnamed;

public final class NodeMatcher implements ItemFilter {
    public final int kind;

    public NodeMatcher(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ItemFilter
    public final boolean matches(SvgElementBase selectedItem) {
        boolean z;
        switch (this.kind) {
            // Kind 0 matches every item that is not an SvgContainer; an SvgContainer matches only
            // when getChildren() has size zero.
            case 0:
                if (selectedItem instanceof SvgContainer) {
                    z = ((SvgContainer) selectedItem).getChildren().size() == 0;
                } else {
                    z = true;
                }
                break;
            case 1:
                // Root means the element has no parent.
                return selectedItem.parent == null;
            // Kinds other than 0 and 1 print as "target" but never match.
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        if (i == 0) {
            return "empty";
        }
        if (i == 1) {
            return "root";
        }
        return "target";
    }
}
