package unnamed;

/**
 * The timeout of a stream source or sink: none is set, so no call times out.
 */
public final class TimeoutPolicy {
}
