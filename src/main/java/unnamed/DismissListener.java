/*
 * Adapts a PopupWindow dismissal callback to the PopupOwner passed in at construction.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final PopupOwner owner;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Every dismissal, whatever caused it, calls owner.onDismiss().
        this.owner.onDismiss();
    }

    public DismissListener(PopupOwner owner) {
        this.owner = owner;
    }
}
