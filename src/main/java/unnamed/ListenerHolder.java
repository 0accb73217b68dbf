package unnamed;

/**
 * Holds a single listener, set once at construction.
 */
public final class ListenerHolder implements LocalMarkerInterface {

    public final al6 listener;

    public ListenerHolder(al6 listener) {
        this.listener = listener;
    }
}
