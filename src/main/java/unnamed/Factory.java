/*
 * String and map-entry helpers.
 */
package unnamed;

import java.util.Map;

public abstract class Factory {
    public static String concat(String prefix, Object value, String suffix) {
        // A null value is written as the text null.
        return prefix + value + suffix;
    }

    /**
     * A type applied to one argument: one level of the structures that Reflect registers.
     */
    public static Map.Entry<Class<?>, Object> of(Class<?> type, Object argument) {
        // Map.entry rejects null, so neither the type nor the argument may be null.
        return Map.entry(type, argument);
    }
}
