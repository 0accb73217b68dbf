// Stand-in for expo-font's RenderToImageOptions record: the text style a glyph image is drawn with.
package expo.modules.font;

public final class RenderToImageOptions {
    public String fontFamily;
    public Float size;
    public Float lineHeight;
    public Integer color;

    public String getFontFamily() {
        return fontFamily;
    }

    public Float getSize() {
        return size;
    }

    public Float getLineHeight() {
        return lineHeight;
    }

    public Integer getColor() {
        return color;
    }
}
