/*
 * Holds one loaded Font and the list of fonts made with it, both stored as given, with the list
 * raw.
 */
package unnamed;

import android.graphics.fonts.Font;

import java.util.List;

/**
 * A loaded font face, with every font made for it when it is one of several weights.
 */
public final class FontLoadResult {
    public final Font font;
    public final List fonts;

    public FontLoadResult(Font font, List fonts) {
        this.font = font;
        this.fonts = fonts;
    }
}
