/*
 * Two small helpers. applyTransform appends a transform element to a view modifier chain, and
 * joinLines concatenates list elements with newline separators.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

public abstract class TextUtils {
    public static ViewModifier applyTransform(ViewModifier modifier) {
        TransformLambda transform = new TransformLambda(13);
        // Returns the chained modifier built by then; the result must be used, because modifier
        // itself is left as it was.
        return modifier.then(new TransformElement(transform));
    }

    /**
     * Joins the elements with "\n" and adds no trailing newline. An empty list gives "", and a
     * list of "a" and 1 gives "a\n1".
     */
    public static String joinLines(AbstractList lines) {
        Iterator it = lines.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null element throws NullPointerException here. Elements that are not
                // CharSequences are converted with toString.
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) "\n");
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e1) {
            // The Appendable interface declares IOException, so this catch is needed for the code
            // to compile even though the appends go to a StringBuilder.
            Exceptions.rethrow(e1);
            return null;
        }
        return sb.toString();
    }
}
