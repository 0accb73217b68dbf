/*
 * Abstract receiver of a print job's outcome. onFailed gets the failure, and emitPrintResult gets
 * the adapter, the file and a count.
 */
package unnamed;

import android.print.PrintDocumentAdapter;

import java.io.File;

/**
 * Told how printing a document to a PDF file ended: a failed layout, or the written file and its
 * page count.
 */
public abstract class PrintAdapterCallback {
    public abstract void onFailed(PrintLayoutResult printLayoutResult);

    public abstract void emitPrintResult(PrintDocumentAdapter printDocumentAdapter, File file, int i);
}
