/*
 * Abstract tree node base holding index (starting at -1), depth, order and a children list; child
 * hooks and reset do nothing unless overridden.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TreeNode {
    public int index = -1;
    public ArrayList children;
    public int depth;
    public int order;

    public abstract String describe();

    public void reset() {
    }

    public void addChild(TreeNode treeNode) {
    }

    public void removeChild(TreeNode treeNode) {
    }
}
