// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback (androidx.emoji2, not on Maven
// Central): visits the emoji spans of a text; handleEmoji is called for each span and says whether
// to go on.
package unnamed;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence input, int start, int end, TypefaceEmojiRasterizer rasterizer);

    Object getResult();
}
