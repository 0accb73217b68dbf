package unnamed;

/** Stand-in for the Compose runtime's CompositionLocal: a key for ComposerImpl.consume. */
public final class CompositionLocal {
}
