/*
 * Declares abstract methods only; both the id lookup and the presence check come from subclasses.
 */
package unnamed;

import android.view.View;

/**
 * Finds the views of a container by id.
 */
public abstract class ViewFinder {
    public abstract View findView(int id);

    public abstract boolean hasView();
}
