/*
 * Receives a frame time and a duration scale on each frame.
 */
package unnamed;

/**
 * Takes each frame of a PollingTask: the frame time and the animator duration scale.
 */
public interface FrameTarget {
    void onFrame(long frameTimeNanos, float durationScale);
}
