/*
 * Derives the flags a restarted composable call runs with.
 */
package unnamed;

public final class ComposeFlags {
    /**
     * The flags for a restarted call. It cannot know whether its arguments changed, so only the
     * force bit (bit 0) stays and every parameter is compared again.
     */
    public static int adjust(int flags) {
        // For example, 0b1011 becomes 1 and 0b1010 becomes 0.
        return flags & 1;
    }
}
