/*
 * Holds a message's default instance, its encoded info string and the objects it refers to,
 * exactly as given. The objects array is shared with the caller.
 */
package unnamed;

/**
 * A message's schema description: its default instance, the encoded field info and the objects
 * the info refers to.
 */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
