/*
 * Builds text in two steps: build starts a StringBuilder from string, int, string, int, string,
 * and finish adds a boolean and a suffix. For example, build("x=", 1, ",y=", 2, ",z=") followed by
 * finish with true and ")" gives "x=1,y=2,z=true)".
 */
package unnamed;

public abstract class StringBuilders {
    public static StringBuilder build(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Appends value and suffix and returns the text built.
     */
    public static String finish(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
