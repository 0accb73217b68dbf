/*
 * Builds fonts on Robolectric from sfnt data held in memory. It checks the weight and slant of the
 * main font, and how many more fonts come back with it, for both a static font and a variable one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.fonts.FontStyle;

import expo.modules.font.FontFaceRecord;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontFaceLoaderTest {
    /** An sfnt header with no tables, or with one fvar table holding a wght axis of 100 to 900. */
    private static FontSource font(boolean variable) {
        ByteBuffer bytes = ByteBuffer.allocateDirect(64);
        bytes.putInt(0x10000).putShort((short) (variable ? 1 : 0));
        if (variable) {
            bytes.position(12);
            bytes.put("fvar".getBytes()).putInt(0).putInt(28).putInt(36);
            bytes.putInt(0x10000).putShort((short) 16).putShort((short) 2).putShort((short) 1).putShort((short) 20).putInt(0);
            bytes.put("wght".getBytes()).putInt(100 << 16).putInt(400 << 16).putInt(900 << 16).putInt(0);
        }
        // clear moves the position back to 0 and the limit to 64 without erasing anything, so the
        // loader reads the whole buffer from its start.
        bytes.clear();
        return new FontSource(bytes);
    }

    @Test
    public void staticFontTakesWeightAndItalic() throws Exception {
        FontLoadResult result = FontFaceLoader.createTypeface(new FontFaceRecord(700, "italic"), font(false));
        // The record's 700 and italic reach the built font's style directly.
        assertEquals(700, result.font.getStyle().getWeight());
        assertEquals(FontStyle.FONT_SLANT_ITALIC, result.font.getStyle().getSlant());
        assertEquals(0, result.fonts.size());
    }

    @Test
    public void variableFontTakesAskedWeightOrEveryWeightNearest400First() throws Exception {
        FontLoadResult asked = FontFaceLoader.createTypeface(new FontFaceRecord(700, null), font(true));
        assertEquals(700, asked.font.getStyle().getWeight());
        FontLoadResult every = FontFaceLoader.createTypeface(new FontFaceRecord(null, "italic"), font(true));
        // With no weight asked, the main font is 400 and nine fonts come back, as many as there
        // are hundreds from 100 to 900.
        assertEquals(400, every.font.getStyle().getWeight());
        assertEquals(9, every.fonts.size());
        assertEquals(FontStyle.FONT_SLANT_ITALIC, every.font.getStyle().getSlant());
    }
}
