/*
 * Adapts files and input streams into sink and source wrappers, each given a fresh okio Timeout.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okio.Timeout;

public abstract class FileStreams {
    public static StreamSink newFileOutput(File file) {
        try {
            file.getClass();
            // append is false, so an existing file is truncated. An open failure such as
            // FileNotFoundException escapes unchecked through sneakyRethrow.
            return new StreamSink(new FileOutputStream(file, false), 1, new Timeout());
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static final StreamSource wrapInputStream(InputStream inputStream) {
        inputStream.getClass();
        return new InputStreamSource(inputStream, new Timeout());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at runtime, so the throwable is thrown unchanged.
        // At the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
