// Stands in for emoji2's TypefaceEmojiRasterizer (androidx.emoji2, not on Maven Central): the emoji
// that a span shows.
package unnamed;

/**
 * Empty here, unlike emoji2's class, which has draw and size methods.
 */
public interface TypefaceEmojiRasterizer {
}
