/*
 * Tests a record's generated property accessors, the print callback that turns a written PDF or a
 * layout failure into one result, and a pending upload's JSON. The callback hands every outcome to
 * the consumer it is built with, which the tests catch in a one-slot array.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import expo.modules.font.RenderToImageOptions;
import expo.modules.print.FilePrintResult;
import expo.modules.print.PrintOptions;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsAndPrintTest {
    /**
     * Its callbacks do nothing; it is only passed to emitPrintResult, so the tests see only what
     * is done with the file and page count.
     */
    private static final PrintDocumentAdapter ADAPTER = new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback layoutCallback, Bundle extras) {
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback writeCallback) {
        }
    };

    @Test
    public void renderOptionsPropertiesByIndex() {
        PropertyDefinition[] properties = RenderOptionsPropertyAccessor.descriptor.properties;
        RenderToImageOptions options = new RenderToImageOptions();
        String[] names = {"fontFamily", "size", "lineHeight", "color"};
        // Boxed as String, Float, Float and Integer to match the option fields, since a Float
        // never equals an Integer under assertEquals.
        Object[] values = {"Inter", 12f, 16f, 0xFF0000};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], properties[i].name);
            properties[i].accessor.__pika$PropertySet(options, properties[i].index, values[i]);
            assertEquals(values[i], properties[i].accessor.__pika$PropertyGet(options, properties[i].index));
        }
        assertArrayEquals(values, new Object[]{options.getFontFamily(), options.getSize(), options.getLineHeight(), options.getColor()});
        // Index 4 is past the four properties, so getting it through the accessor throws.
        assertThrows(IllegalArgumentException.class, () -> properties[0].accessor.__pika$PropertyGet(options, 4));
    }

    @Test
    public void pdfComesBackAsResultAndLayoutFailureAsFailure() {
        Object[] outcome = new Object[1];
        PdfWriteCallback callback = new PdfWriteCallback(new PrintOptions(false), result -> outcome[0] = result);
        // The file is never created, which suffices while base64 is off and the result needs only
        // its path and page count.
        callback.emitPrintResult(ADAPTER, new File("/tmp/print.pdf"), 3);
        FilePrintResult printed = (FilePrintResult) outcome[0];
        assertEquals("file:///tmp/print.pdf", printed.uri);
        assertEquals(3, printed.numberOfPages);
        assertNull(printed.base64);

        PrintLayoutResult failure = new PrintLayoutResult("no pages");
        // The same callback is reused; a failure replaces the earlier result with a FailureWrapper
        // holding the very exception given.
        callback.onFailed(failure);
        assertSame(failure, ((FailureWrapper) outcome[0]).exception);
    }

    @Test
    public void base64OptionEncodesTheWrittenPdf() throws Exception {
        File pdf = File.createTempFile("print", ".pdf");
        pdf.deleteOnExit();
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        Object[] outcome = new Object[1];
        new PdfWriteCallback(new PrintOptions(true), result -> outcome[0] = result).emitPrintResult(ADAPTER, pdf, 1);
        // Eight bytes give two full three-byte groups plus two left over, hence twelve characters
        // ending in one '='.
        assertEquals("JVBERi0xLjQ=", ((FilePrintResult) outcome[0]).base64);
    }

    @Test
    public void newUploadIsPendingInItsJson() throws Exception {
        UUID id = UUID.randomUUID();
        // Only id, date, tag and file name are given; the last three arguments are null.
        PendingUpload upload = new PendingUpload(id, new Date(), "tag", "photo.jpg", null, null, null);
        JSONObject json = new JSONObject(upload.toJson());
        assertEquals(id.toString(), json.getString(""));
        assertEquals("PENDING", json.getString("status"));
    }
}
