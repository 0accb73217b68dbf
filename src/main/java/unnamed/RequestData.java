package unnamed;

/**
 * A request that PollingTask hands to its fetcher as it is.
 */
public final class RequestData {
}
