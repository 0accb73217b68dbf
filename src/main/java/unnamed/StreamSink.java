package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A closeable sink that writes bytes taken from a ByteBuffer2 to an output stream.
 */
public final class StreamSink implements Closeable {
    public final OutputStream out;
    public final int kind;
    public final TimeoutPolicy timeout;

    public StreamSink(OutputStream out, int kind, TimeoutPolicy timeout) {
        this.out = out;
        this.kind = kind;
        this.timeout = timeout;
    }

    public final void write(ByteBuffer2 source, long byteCount) throws IOException {
        source.moveTo(this.out, (int) byteCount);
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }
}
