package unnamed;

/**
 * A field type of PerformanceEventMessage, which only declares it.
 */
public final class EventInfo {
}
