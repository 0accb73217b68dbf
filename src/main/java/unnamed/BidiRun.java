/*
 * Immutable value holding a start, an end and a right-to-left flag. Equality compares all three
 * fields, the hash code mixes all three, and toString prints each of them.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BidiRun) {
            BidiRun bidiRun = (BidiRun) other;
            if (this.start != bidiRun.start) {
                return false;
            }
            if (this.end != bidiRun.end) {
                return false;
            }
            return this.isRtl == bidiRun.isRtl;
        }
        return false;
    }

    public final int hashCode() {
        // Start is multiplied by 31 and passed with end into Strings.hashStep, and then the isRtl
        // hash is added. Because every field that equals compares is used here, equal runs always
        // hash alike.
        return Boolean.hashCode(this.isRtl) + Strings.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.build("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=");
        return StringBuilders.finish(builder, this.isRtl, ")");
    }
}
