/*
 * A MessageBuilder over a PerformanceEventMessage default instance.
 */
package unnamed;

public final class PerformanceEventBuilder extends MessageBuilder {
    public PerformanceEventBuilder(PerformanceEventMessage defaultInstance) {
        super(defaultInstance);
    }
}
