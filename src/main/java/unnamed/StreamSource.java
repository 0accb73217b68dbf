package unnamed;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * A closeable source that reads into a Buffer. Whoever holds it must close it.
 */
public interface StreamSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
