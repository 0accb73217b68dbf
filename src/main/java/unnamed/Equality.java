package unnamed;

public abstract class Equality {
    /**
     * Null-safe equals: two nulls are equal, and a null never equals a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
