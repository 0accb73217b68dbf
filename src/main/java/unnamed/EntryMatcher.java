/*
 * A predicate that tells whether a MatchTarget fits.
 */
package unnamed;

public interface EntryMatcher {
    boolean matches(MatchTarget target);
}
