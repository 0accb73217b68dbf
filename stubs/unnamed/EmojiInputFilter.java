// Stands in for emoji2's EmojiInputFilter (androidx.emoji2, not on Maven Central): it keeps the
// text as typed, where emoji2 would mark its emoji.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public EmojiInputFilter(TextView textView) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
