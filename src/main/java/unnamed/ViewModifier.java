/*
 * then leaves both modifiers unchanged and wraps them in a new Chain, so a.then(b).then(c) nests
 * as Chain(Chain(a, b), c).
 */
package unnamed;

/** A modifier of a view; then chains another after it. */
public interface ViewModifier {
    default ViewModifier then(ViewModifier next) {
        return new Chain(this, next);
    }

    /** first applied, then next. */
    final class Chain implements ViewModifier {
        public final ViewModifier first;
        public final ViewModifier next;

        Chain(ViewModifier first, ViewModifier next) {
            this.first = first;
            this.next = next;
        }
    }
}
