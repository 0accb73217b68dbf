/*
 * Reads the variation axes of an OpenType font held in a ByteBuffer and turns the weight axis into
 * whole-hundred weights. readAxes scans the table directory for fvar and reads each axis record
 * into FontAxes; weightValues then takes the wght range from that result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FontAxisReader {
    /**
     * Reads the axes of the font's fvar table, or null when the font has no such table (a static
     * font). The buffer's position is left as it is.
     */
    public static FontAxes readAxes(ByteBuffer buffer) {
        // Only absolute gets are used, on a duplicate, so the caller's position is untouched; the
        // duplicate reads big-endian, the byte order OpenType stores numbers in.
        ByteBuffer font = buffer.duplicate();
        // numTables sits at offset 4 of the offset table; & 0xFFFF reads it as unsigned.
        int tableCount = font.getShort(4) & 0xFFFF;
        for (int i = 0; i < tableCount; i++) {
            // The directory starts at byte 12 and each record is 16 bytes (tag, checksum, offset,
            // length), so the table's offset is at record + 8.
            int record = 12 + 16 * i;
            if (tag(font, record).equals("fvar")) {
                int table = font.getInt(record + 8);
                // The fvar header holds the axes array offset at 4, the axis count at 8 and the
                // axis record size at 10; stepping by the stored size follows whatever record size
                // the font declares.
                int axisOffset = table + (font.getShort(table + 4) & 0xFFFF);
                int axisCount = font.getShort(table + 8) & 0xFFFF;
                int axisSize = font.getShort(table + 10) & 0xFFFF;
                FontAxes axes = new FontAxes();
                for (int j = 0; j < axisCount; j++) {
                    int axis = axisOffset + axisSize * j;
                    // Axis values are 16.16 fixed-point numbers.
                    axes.ranges.put(tag(font, axis), new float[]{font.getInt(axis + 4) / 65536f, font.getInt(axis + 12) / 65536f});
                }
                return axes;
            }
        }
        // No fvar table was found, so the font has no axes.
        return null;
    }

    /**
     * The weights the wght axis spans, by hundreds; none when the font has no wght axis.
     */
    public static List<Integer> weightValues(FontAxes axes) {
        float[] range = axes.ranges.get("wght");
        if (range == null) {
            return CollectionsKt.emptyList();
        }
        List<Integer> weights = new ArrayList<>();
        // Starts at the first hundred at or above the minimum; a range of 150 to 720 gives 200
        // through 700.
        for (int weight = (int) Math.ceil(range[0] / 100) * 100; weight <= range[1]; weight += 100) {
            weights.add(weight);
        }
        return weights;
    }

    private static String tag(ByteBuffer font, int offset) {
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = (char) font.get(offset + i);
        }
        return new String(chars);
    }
}
