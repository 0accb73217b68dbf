package unnamed;

/**
 * An empty interface that declares no methods.
 */
public interface ResultContract {
}
