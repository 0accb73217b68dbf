package unnamed;

import java.io.Closeable;

/**
 * A closeable source that reads into a ByteBuffer2. Whoever holds it must close it.
 */
public interface StreamSource extends Closeable {
    long read(ByteBuffer2 sink, long byteCount);

    TimeoutPolicy timeout();
}
