package unnamed;

/**
 * The kind of a span.
 */
public interface tg9 {
}
