/*
 * Throws IllegalArgumentException, either bare or naming the bad property index.
 */
package unnamed;

/**
 * Argument failures shared by the collections and the property accessors.
 */
public abstract class Errors {
    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }

    public static void invalidIndex(String index) {
        throw new IllegalArgumentException("Invalid property index: " + index);
    }
}
