package unnamed;

/**
 * An item of a tree; b is its parent, null at the root.
 */
public class lo7 {
    public lo7 b;
}
