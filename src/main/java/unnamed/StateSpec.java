/*
 * Both methods are abstract and typed by T, and updateState returns nothing, so any refresh must
 * act on the state passed in.
 */
package unnamed;

/** Describes a state: makes a new one, or brings an existing one up to date. */
public abstract class StateSpec<T> {
    public abstract T createState();

    public abstract void updateState(T state);
}
