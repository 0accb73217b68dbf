/*
 * Looks up what a value resolves to under a key.
 */
package unnamed;

public interface Resolver {
    /**
     * What value resolves to under key, or null when nothing does.
     */
    Object resolve(ResolveKey key, Object value);
}
