package unnamed;

/**
 * The source a Schema parses a message from.
 */
public interface InputReader {
}
