package unnamed;

public abstract class BitFlagState implements yk8 {

    public final ix flags;

    public BitFlagState() {
        ix initial = new ix(0);
        this.flags = initial;
    }

    /**
     * True if any bit of i is set, not only all of them.
     */
    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    /**
     * Retries until compareAndSet succeeds. If any bit of i is already set it returns without
     * writing, so the remaining bits of i stay unset.
     */
    public final void addFlag(int i) {
        ix current;
        boolean updated;
        do {
            current = this.flags;
            int value = current.get();
            if ((value & i) != 0) {
                return;
            } else {
                updated = current.compareAndSet(value, value | i);
            }
        } while (!updated);
    }
}
