/*
 * A matcher that rejects every target and uses its name only as its toString text.
 */
package unnamed;

public final class NamedNeverMatchFilter implements EntryMatcher {
    public final String name;

    public NamedNeverMatchFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean matches(MatchTarget stack) {
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
