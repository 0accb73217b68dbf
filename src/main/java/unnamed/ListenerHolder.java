/*
 * Wraps one Listener in an object tagged with LocalMarkerInterface.
 */
package unnamed;

public final class ListenerHolder implements LocalMarkerInterface {

    public final Listener listener;

    public ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
