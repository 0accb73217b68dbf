package unnamed;

/**
 * Marks the project's own read-only Map implementations.
 */
public interface MapMarker {
}
