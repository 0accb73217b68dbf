package unnamed;

/** Listens to a rendered frame. */
public interface FrameListener {
}
