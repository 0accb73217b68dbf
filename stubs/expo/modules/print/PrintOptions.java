// Stand-in for expo-print's PrintOptions record: whether the result also carries the PDF as base64.
package expo.modules.print;

public final class PrintOptions {
    private final boolean base64;

    public PrintOptions(boolean base64) {
        this.base64 = base64;
    }

    public boolean getBase64() {
        return base64;
    }
}
