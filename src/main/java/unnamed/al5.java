package unnamed;

/**
 * The owner of a popup, told by DismissListener each time the popup is dismissed.
 */
public interface al5 {
    void c();
}
