package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final al5 owner;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Every dismissal, whatever caused it, calls owner.c().
        this.owner.c();
    }

    public DismissListener(al5 owner) {
        this.owner = owner;
    }
}
