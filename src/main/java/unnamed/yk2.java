package unnamed;

/**
 * Visits spans of a text: W is called for each span and says whether to go on.
 */
public interface yk2 {
    boolean W(CharSequence input, int start, int end, tg9 kind);

    Object getResult();
}
