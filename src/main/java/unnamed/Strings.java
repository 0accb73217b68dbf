/*
 * Helpers for generated message code: hashStep folds one int into a running hash, and failCast
 * always throws, naming the value's runtime class.
 */
package unnamed;

public abstract class Strings {
    /**
     * One step of a generated hashCode: (accumulated + hash of value) * multiplier.
     */
    public static int hashStep(int value, int accumulated, int multiplier) {
        // Integer.hashCode(v) is v itself, so hashStep(5, 17, 31) is (17 + 5) * 31 = 682, and
        // larger results wrap on overflow.
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static void failCast(Object value) {
        throw new ClassCastException(value.getClass().getName() + " is not an extendable message");
    }
}
