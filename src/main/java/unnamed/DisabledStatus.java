package unnamed;

/** The status of a StateHolder that must not be shown by force. */
public final class DisabledStatus implements HolderStatus {
}
