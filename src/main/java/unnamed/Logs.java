package unnamed;

public abstract class Logs {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
