/*
 * Immutable byte sequence compared by content, so it can serve as a map key.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes, equal to another of the same bytes.
 */
public final class ByteChunk {
    private final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        // Cloned so that later changes to the caller's array cannot alter this chunk or its hash.
        this.bytes = bytes.clone();
    }

    public int size() {
        return this.bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteChunk && Arrays.equals(this.bytes, ((ByteChunk) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
