package unnamed;

/** Stand-in for the Compose runtime's CompositionLocal: a key for ComposerImpl.j. */
public final class kl8 {
}
