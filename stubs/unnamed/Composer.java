package unnamed;

/** Stand-in for the Compose runtime's Composer; its calls are on ComposerImpl. */
public interface Composer {
}
