/*
 * Looks up views by id inside a HostFragment's rootView and calls Checks.fail when that view is
 * null; hasView lets callers test for the view first.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewFinder {
    public final HostFragment fragment;

    public FragmentViewFinder(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findView(int id) {
        View view = this.fragment.rootView;
        if (view != null) {
            return view.findViewById(id);
        }
        Checks.fail(Factory.concat("Fragment ", this.fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.rootView != null;
    }
}
