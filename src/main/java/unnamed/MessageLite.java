package unnamed;

/**
 * A protobuf message: what a MessageSchema and a RawMessageInfo take as default instance.
 */
public interface MessageLite {
}
