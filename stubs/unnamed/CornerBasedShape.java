package unnamed;

/** Stand-in for Compose's CornerBasedShape. */
public class CornerBasedShape {
}
