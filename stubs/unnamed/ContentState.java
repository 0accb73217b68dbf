package unnamed;

/** Stand-in for the Compose runtime's MutableState: a value read and written in place. */
public final class ContentState {
    /**
     * Writes notify no observers, unlike Compose's snapshot state.
     */
    public Object value;

    public ContentState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
