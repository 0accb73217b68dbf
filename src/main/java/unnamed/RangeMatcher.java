/*
 * Records which emoji span in processed text covers a target character index; matchStart and
 * matchEnd stay -1 if no span covers it, and getResult returns the matcher itself.
 */
package unnamed;

public final class RangeMatcher implements EmojiProcessCallback {
    public int matchEnd;
    public int matchStart;
    public final int target;

    public RangeMatcher(int target) {
        this.target = target;
        this.matchStart = -1;
        this.matchEnd = -1;
    }

    @Override // unnamed.EmojiProcessCallback
    public final boolean handleEmoji(CharSequence input, int start, int end, TypefaceEmojiRasterizer rasterizer) {
        int i = this.target;
        // Returns false when the span holds target, otherwise true only while the span ends at or
        // before target, e.g. with target 5, span 2..4 gives true and span 7..9 gives false.
        if (start <= i && i < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= i;
    }

    @Override // unnamed.EmojiProcessCallback
    public final Object getResult() {
        return this;
    }
}
