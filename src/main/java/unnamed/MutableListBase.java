/*
 * Mutating methods must call ensureMutable first; once mutable is false, ensureMutable throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Base of the lists that can be frozen: a list built with mutable false refuses every mutation.
 */
public abstract class MutableListBase extends AbstractList {
    /**
     * Starts as true; setting it to false freezes the list.
     */
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
