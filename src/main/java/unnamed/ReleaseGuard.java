/*
 * The release flag is volatile so other threads see it. checkNotReleased calls Checks.fail once
 * the flag is set.
 */
package unnamed;

public final class ReleaseGuard {

    public volatile boolean isReleased;

    public final void checkNotReleased() {
        if (!this.isReleased)
            return;

        Checks.fail("Already released");
    }
}
