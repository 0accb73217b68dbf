package unnamed;

/**
 * The database a migration runs against.
 */
public interface ap8 {
}
