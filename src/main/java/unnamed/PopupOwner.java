/*
 * Receives onDismiss each time a popup is dismissed.
 */
package unnamed;

/**
 * The owner of a popup, told by DismissListener each time the popup is dismissed.
 */
public interface PopupOwner {
    void onDismiss();
}
