/*
 * Copies bytes from an okio Buffer into the wrapped OutputStream, and closing the sink closes that
 * stream. write passes byteCount to Buffer.writeTo, which also removes those bytes from the front
 * of the source. So an 11-byte buffer written with 5 keeps its last 6 bytes.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Timeout;

/**
 * A closeable sink that writes bytes taken from a Buffer to an output stream.
 */
public final class StreamSink implements Closeable {
    public final OutputStream out;
    public final int kind;
    public final Timeout timeout;

    public StreamSink(OutputStream out, int kind, Timeout timeout) {
        this.out = out;
        this.kind = kind;
        this.timeout = timeout;
    }

    public final void write(Buffer source, long byteCount) throws IOException {
        source.writeTo(this.out, byteCount);
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }
}
