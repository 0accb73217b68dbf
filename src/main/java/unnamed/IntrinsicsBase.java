/*
 * An abstract measure policy that stores a message string and leaves measuring its children to
 * subclasses.
 */
package unnamed;

import java.util.List;

/**
 * A measure policy without intrinsic measurements: it keeps the message that tells why they are
 * missing, and measures its children in measure.
 */
public abstract class IntrinsicsBase {
    public final String message;

    public IntrinsicsBase(String message) {
        this.message = message;
    }

    public abstract LayoutResult measure(LayoutScope scope, List list, long constraints);
}
