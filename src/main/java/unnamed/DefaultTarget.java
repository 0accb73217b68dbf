/*
 * One shared instance; the class holds no state.
 */
package unnamed;

public final class DefaultTarget {
    public static final DefaultTarget INSTANCE = new DefaultTarget();
}
