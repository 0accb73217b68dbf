package unnamed;

/**
 * A list view of a set, cached by AbstractSetView.
 */
public final class ListView {
}
