/*
 * Declares abstract methods only. Subclasses decide how filters are wrapped, whether the
 * transformation is on, and how a refresh or a new transformation method takes effect, and callers
 * get whatever array or method the subclass returns.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Turns a text view's emoji handling on and off through its input filters and its
 * transformation method.
 */
public abstract class TransformationDelegate {
    public abstract InputFilter[] applyFilters(InputFilter[] inputFilterArr);

    public abstract boolean isTransformationEnabled();

    public abstract void refreshTransformation(boolean refresh);

    public abstract void setTransformationEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);
}
