/*
 * Keeps a set of bit flags in an AtomicInteger that threads can test and add without locking;
 * flags are only ever set, never cleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlagState implements yk8 {

    public final AtomicInteger flags;

    public BitFlagState() {
        this.flags = new AtomicInteger(0);
    }

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    public final void addFlag(int i) {
        AtomicInteger current;
        boolean updated;
        do {
            current = this.flags;
            int value = current.get();
            // Returns without writing if any bit of i is already set, e.g. value 2 and i 6 leave
            // the flags at 2; otherwise compareAndSet retries until no other thread changed the
            // value in between.
            if ((value & i) != 0) {
                return;
            } else {
                updated = current.compareAndSet(value, value | i);
            }
        } while (!updated);
    }
}
