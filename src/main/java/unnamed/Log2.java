package unnamed;

public abstract class Log2 {
    /**
     * Appends value and suffix and returns the text built.
     */
    public static String finish(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
