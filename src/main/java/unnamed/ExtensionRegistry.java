package unnamed;

/**
 * The extensions known while parsing.
 */
public final class ExtensionRegistry {
}
