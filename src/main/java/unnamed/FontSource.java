/*
 * Holds a font's bytes and makes Font.Builder objects over them through FontBuilderCompat.
 */
package unnamed;

import android.graphics.fonts.Font;

import java.nio.ByteBuffer;

/**
 * A font to load: its bytes (a direct buffer) and a Font.Builder over them.
 */
public final class FontSource {
    private final ByteBuffer buffer;

    public FontSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * Each call returns a fresh builder, but every builder reads the same buffer object, which
     * this class never copies.
     */
    public Font.Builder newBuilder() {
        return FontBuilderCompat.newBuilder(buffer);
    }
}
