/*
 * Round-trips bytes through FileStreams. A file sink takes the first five bytes of a buffer, and a
 * stream source appends to that same buffer until its input ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import okio.Buffer;
import org.junit.Test;

public class FileStreamsTest {
    @Test
    public void sinkWritesAFileAndSourceReadsAStream() throws Exception {
        File file = File.createTempFile("sink", ".txt");
        file.deleteOnExit();
        Buffer buffer = new Buffer().writeUtf8("hello world");
        try (StreamSink sink = FileStreams.newFileOutput(file)) {
            sink.write(buffer, 5);
        }
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));
        assertEquals(" world", buffer.snapshot().utf8());

        StreamSource source = FileStreams.wrapInputStream(new ByteArrayInputStream("abc".getBytes()));
        // read returns how many bytes it moved: 2 of the 3 bytes, then the last 1 although 10 were
        // asked for, then -1 at the end of the stream.
        assertEquals(2, source.read(buffer, 2));
        assertEquals(1, source.read(buffer, 10));
        assertEquals(-1, source.read(buffer, 10));
        assertEquals(" worldabc", buffer.readUtf8());
    }
}
