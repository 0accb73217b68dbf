package unnamed;

/** The configuration a frame is rendered with. */
public interface FrameConfig {
}
