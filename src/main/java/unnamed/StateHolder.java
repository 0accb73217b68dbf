/*
 * The status is wrapped in a new ContentState once, at construction, while content stays null
 * until something assigns it.
 */
package unnamed;

/** Holds a status (a HolderStatus in a state) and the content ShowComposable last handed it. */
public final class StateHolder {
    public final ContentState status;
    public ComposableContent content;

    public StateHolder(HolderStatus status) {
        this.status = new ContentState(status);
    }
}
