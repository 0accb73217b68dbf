/*
 * Static helpers that make an android.graphics.fonts.Font.Builder over a byte buffer and set the
 * weight and slant on a builder.
 */
package unnamed;

import android.graphics.fonts.Font;

import java.nio.ByteBuffer;

public abstract class FontBuilderCompat {
    public static Font.Builder newBuilder(ByteBuffer buffer) {
        return new Font.Builder(buffer);
    }

    public static void setWeight(Font.Builder builder, int weight) {
        builder.setWeight(weight);
    }

    public static void setSlant(Font.Builder builder, int slant) {
        builder.setSlant(slant);
    }
}
