package unnamed;

public final class ReleaseGuard {

    public volatile boolean isReleased;

    public final void checkNotReleased() {
        boolean localReleased = this.isReleased;
        if (!localReleased)
            return;

        Logs.error("Already released");
    }
}
