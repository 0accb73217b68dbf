// Stand-in for expo-font's FontFaceRecord record: the face's weight and style.
package expo.modules.font;

public final class FontFaceRecord {
    private final Integer weight;
    private final String style;

    public FontFaceRecord(Integer weight, String style) {
        this.weight = weight;
        this.style = style;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}
