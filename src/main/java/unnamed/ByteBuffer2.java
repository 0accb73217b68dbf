package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A growing byte buffer: sources append to its end, sinks take bytes from its front.
 */
public final class ByteBuffer2 extends ByteArrayOutputStream {
    /**
     * Writes the first byteCount bytes to out and removes them from this buffer.
     */
    public final void moveTo(OutputStream out, int byteCount) throws IOException {
        out.write(this.buf, 0, byteCount);
        System.arraycopy(this.buf, byteCount, this.buf, 0, this.count - byteCount);
        this.count -= byteCount;
    }
}
