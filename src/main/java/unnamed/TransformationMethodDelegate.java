/*
 * Keeps a TextView's transformation method and input filters in line with one enabled flag. When
 * enabled, the method is wrapped in WrappingTransformationMethod and this delegate's own
 * EmojiInputFilter is appended once. When disabled, the wrapper is removed and every
 * EmojiInputFilter is dropped. setTransformationEnabled stores the flag first and then reapplies
 * both, so both helpers read the new value.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TransformationMethodDelegate extends TransformationDelegate {
    public final TextView textView;
    public final EmojiInputFilter inputFilter;
    public boolean transformationEnabled;

    public TransformationMethodDelegate(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        if (!this.transformationEnabled) {
            int emojiFilterIndex = 0;
            SparseArray emojiFilters = new SparseArray(1);
            // Indices of every EmojiInputFilter are collected, not only this delegate's own
            // instance, so they can be skipped in the copy.
            for (int j = 0; j < inputFilterArr.length; j++) {
                InputFilter inputFilter = inputFilterArr[j];
                if (inputFilter instanceof EmojiInputFilter) {
                    emojiFilters.put(j, inputFilter);
                }
            }
            if (emojiFilters.size() == 0) {
                return inputFilterArr;
            }
            // For filters [A, E, B], where E is an emoji filter, the new array has length 2 and
            // holds [A, B] in order.
            InputFilter[] newFilters = new InputFilter[inputFilterArr.length - emojiFilters.size()];
            int p = 0;
            while (emojiFilterIndex < inputFilterArr.length) {
                if (emojiFilters.indexOfKey(emojiFilterIndex) < 0) {
                    newFilters[p] = inputFilterArr[emojiFilterIndex];
                    p++;
                }
                emojiFilterIndex++;
            }
            return newFilters;
        }
        int length = inputFilterArr.length;
        for (InputFilter inputFilter2 : inputFilterArr) {
            EmojiInputFilter emojiInfilter = this.inputFilter;
            // The identity check looks only for this delegate's own filter. Another
            // EmojiInputFilter does not count, so the delegate's own filter is still appended.
            if (inputFilter2 == emojiInfilter) {
                return inputFilterArr;
            }
        }
        // The delegate's own filter goes last: two existing filters become a three-slot array with
        // it at index 2.
        InputFilter[] newFilters = new InputFilter[length + 1];
        System.arraycopy(inputFilterArr, 0, newFilters, 0, length);
        newFilters[length] = this.inputFilter;
        return newFilters;
    }

    @Override
    public final boolean isTransformationEnabled() {
        return this.transformationEnabled;
    }

    @Override
    public final void refreshTransformation(boolean refresh) {
        if (refresh) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setTransformationEnabled(boolean enabled) {
        this.transformationEnabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.transformationEnabled) {
            // Password transformations are left unwrapped, and an existing wrapper is not wrapped
            // a second time.
            if (!(transformationMethod instanceof WrappingTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                return new WrappingTransformationMethod(transformationMethod);
            }
            return transformationMethod;
        } else if (transformationMethod instanceof WrappingTransformationMethod) {
            // Disabling restores the original method that the wrapper held.
            return ((WrappingTransformationMethod) transformationMethod).original;
        } else {
            return transformationMethod;
        }
    }
}
