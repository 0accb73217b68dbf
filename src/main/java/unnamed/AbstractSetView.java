/*
 * Gives set views equality by content, and hands hashing to SetHashing so that equal sets hash
 * alike.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetView extends AbstractSetBase implements Set {
    public transient ListView cachedView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this == obj) {
            return true;
        }
        // Any Set of the same size that contains every element of this one counts as equal. If
        // containsAll throws NullPointerException or ClassCastException, for a null or foreign
        // element, the result is false.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }
}
