/*
 * Builds an Android Font for a font face record from a font source. Without a buffer or readable
 * axes it builds a static font with the record's weight and slant. With axes and an explicit
 * weight it builds one variable font. Otherwise it builds one variable font per axis weight value
 * and returns the instance nearest regular weight, together with the full list.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontStyle;

import expo.modules.font.FontFaceRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public abstract class FontFaceLoader {

    public static FontLoadResult createTypeface(FontFaceRecord record, FontSource options) throws IOException {
        ByteBuffer byteBuffer = options.getBuffer();
        Font closestFont = null;
        FontAxes axesHolder = null;
        // When the source has no buffer, axesHolder stays null and the static branch is taken.
        if (byteBuffer != null) {
            axesHolder = FontAxisReader.readAxes(byteBuffer);
        }
        List emptyList = CollectionsKt.emptyList();
        if (axesHolder == null) {
            Font.Builder builder = options.newBuilder();
            Number weight = record.getWeight();
            if (weight != null) {
                FontBuilderCompat.setWeight(builder, weight.intValue());
            }
            String style = record.getStyle();
            if (style != null) {
                // Only the exact string "italic" selects the italic slant. Any other non-null
                // style is upright, and a null style leaves the builder's slant untouched.
                FontBuilderCompat.setSlant(builder,
                        style.equals("italic") ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            }
            return new FontLoadResult(Objects.requireNonNull(builder.build()), emptyList);
        }
        if (record.getWeight() != null) {
            // The variation value comes from WeightResolver, checked against the axes, while the
            // requested weight is still set as the font's style weight.
            Font font = createVariableFont(byteBuffer, WeightResolver.resolve(record.getWeight(), axesHolder), record.getWeight(), record.getStyle());
            return new FontLoadResult(font, emptyList);
        }

        Iterable weights = (Iterable) FontAxisReader.weightValues(axesHolder);
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(weights, 10));
        for (Number intValue : (Iterable<? extends Number>) weights) {
            int intValue2 = intValue.intValue();
            arrayList.add(createVariableFont(byteBuffer, intValue2, intValue2, record.getStyle()));
        }
        // Pick the font whose weight is closest to the regular weight (400)
        Iterator it = arrayList.iterator();
        // Ties keep the earlier font because a swap needs a strictly smaller difference. For
        // weights 300 and 500, both are 100 away from 400, so 300 wins.
        if (it.hasNext()) {
            closestFont = (Font) it.next();
            if (it.hasNext()) {
                int weightDiff = Math.abs(closestFont.getStyle().getWeight() - FontStyle.FONT_WEIGHT_NORMAL);
                do {
                    Font next = (Font) it.next();
                    int diff2 = Math.abs(next.getStyle().getWeight() - FontStyle.FONT_WEIGHT_NORMAL);
                    if (weightDiff > diff2) {
                        closestFont = next;
                        weightDiff = diff2;
                    }
                } while (it.hasNext());
            }
        }
        // With no weight values the list is empty, closestFont stays null, and this call throws
        // NullPointerException.
        closestFont.getClass();
        return new FontLoadResult(closestFont, arrayList);
    }

    public static Font createVariableFont(ByteBuffer byteBuffer, int variation, int weight, String style) throws IOException {
        // For a variation of 700 this produces the settings string "'wght' 700".
        Font.Builder variationSettings = FontBuilderCompat.newBuilder(byteBuffer).setFontVariationSettings("'wght' " + variation);
        variationSettings.setWeight(weight);
        if (style != null) {
            FontBuilderCompat.setSlant(variationSettings,
                    style.equals("italic") ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        }
        Font build = variationSettings.build();
        build.getClass();
        return build;
    }
}
