/*
 * Turns print adapter callbacks into a result on a Continuation. A layout failure resumes it with
 * a FailureWrapper. A finished write resumes it with a FilePrintResult holding the file URI, the
 * integer argument and optional base64 text.
 */
package unnamed;

import android.net.Uri;
import android.print.PrintDocumentAdapter;
import android.util.Base64;

import expo.modules.print.FilePrintResult;
import expo.modules.print.PrintOptions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class PdfWriteCallback extends PrintAdapterCallback {
    public final Continuation continuation;
    public final PrintOptions options;

    public PdfWriteCallback(PrintOptions options, Continuation continuation) {
        this.options = options;
        this.continuation = continuation;
    }

    @Override
    public final void onFailed(PrintLayoutResult printLayoutResult) {
        this.continuation.resumeWith(new FailureWrapper(printLayoutResult));
    }

    @Override
    public final void emitPrintResult(PrintDocumentAdapter printDocumentAdapter, File file, int i) {
        printDocumentAdapter.getClass();
        String uri = Uri.fromFile(file).toString();
        uri.getClass();
        String str = null;
        // The base64 text stays null when the option is off or no file was given.
        if (this.options.getBase64()) {
            if (file != null) {
                try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
                    // The whole PDF is read into one array sized from the file length, then
                    // encoded without line breaks.
                    byte[] bArr = new byte[(int) randomAccessFile.length()];
                    randomAccessFile.readFully(bArr);
                    str = Base64.encodeToString(bArr, Base64.NO_WRAP);
                    str.getClass();
                } catch (IOException e) {
                    // After a read failure the method returns, so the continuation is resumed only
                    // once, with the failure.
                    this.continuation.resumeWith(new FailureWrapper(new ModuleException("An error occurred while encoding PDF file to base64 string: ", e)));
                    return;
                }
            }
        }
        this.continuation.resumeWith(new FilePrintResult(uri, i, str));
    }
}
