package unnamed;

/** Stand-in for Compose's corner size. */
public final class CornerSize {
}
