// Stand-in for expo-print's FilePrintResult record: the printed PDF's uri, page count and base64.
package expo.modules.print;

public final class FilePrintResult {
    public final String uri;
    public final int numberOfPages;
    public final String base64;

    public FilePrintResult(String uri, int numberOfPages, String base64) {
        this.uri = uri;
        this.numberOfPages = numberOfPages;
        this.base64 = base64;
    }
}
