/*
 * A plain holder whose rootView field other code sets and reads.
 */
package unnamed;

import android.view.View;

/**
 * A fragment, with the root of its view hierarchy once it has one (null before).
 */
public class HostFragment {
    public View rootView;
}
