/*
 * Adapts a java.io.InputStream to a StreamSource whose reads append to an okio Buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import okio.Buffer;
import okio.Timeout;

/**
 * A StreamSource that reads from an input stream.
 */
public final class InputStreamSource implements StreamSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    /**
     * Appends up to byteCount bytes to sink; returns how many, or -1 at the end of the stream.
     */
    @Override
    public final long read(Buffer sink, long byteCount) {
        // Reads at most 8192 bytes per call. The cap is applied before the int cast, so a huge
        // byteCount cannot overflow. A negative byteCount makes the array size negative and
        // throws.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int read;
        try {
            // A zero byteCount gives an empty array, so the stream returns 0 and so does this
            // method.
            read = this.input.read(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Nothing is written for -1 at the end of the stream, or for 0.
        if (read > 0) {
            sink.write(bytes, 0, read);
        }
        return read;
    }

    @Override
    public final Timeout timeout() {
        // The timeout is only returned; the reads here never check it.
        return this.timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }
}
