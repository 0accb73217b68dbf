package unnamed;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not know: a count, b tags, c values, d the cached
 * serialized size (-1 until measured), e whether fields may still be added.
 */
public final class UnknownFieldSet {
    public int a;
    public int[] b = new int[8];
    public Object[] c = new Object[8];
    public int d = -1;
    public boolean e = true;

    public void storeField(int tag, Object value) {
        if (!this.e) {
            throw new UnsupportedOperationException();
        }
        if (this.a == this.b.length) {
            this.b = Arrays.copyOf(this.b, this.a * 2);
            this.c = Arrays.copyOf(this.c, this.a * 2);
        }
        this.b[this.a] = tag;
        this.c[this.a] = value;
        this.a++;
        this.d = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet set = (UnknownFieldSet) other;
        return this.a == set.a && Arrays.equals(this.b, 0, this.a, set.b, 0, set.a)
                && Arrays.equals(this.c, 0, this.a, set.c, 0, set.a);
    }

    @Override
    public int hashCode() {
        return (527 + this.a) * 31 + Arrays.hashCode(Arrays.copyOf(this.b, this.a)) * 31
                + Arrays.hashCode(Arrays.copyOf(this.c, this.a));
    }
}
