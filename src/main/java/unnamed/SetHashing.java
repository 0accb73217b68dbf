/*
 * Computes the hash of a set from its elements.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public abstract class SetHashing {
    /**
     * The Set hash: the sum of the element hashes, null counting as 0.
     */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            // The sum wraps on int overflow; the set {"a", 1} hashes to 97 + 1 = 98, and an empty
            // set hashes to 0.
            hash += Objects.hashCode(element);
        }
        return hash;
    }
}
