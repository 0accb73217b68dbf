package unnamed;

/**
 * The extension handling a MessageSchema is built with.
 */
public final class ExtensionSchema {
}
