/*
 * One shared instance; the class holds no state.
 */
package unnamed;

public final class DefaultSource {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
