package unnamed;

/** The status of a StateHolder. */
public interface HolderStatus {
}
