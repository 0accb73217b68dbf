package unnamed;

/**
 * A protobuf message: what a MessageSchema and a RawMessageInfo take as default instance.
 */
public interface MessageLite {
    /** Answers by number, as GeneratedMessageLite.invokeMethod does: 5 gives a builder. */
    Object dynamicMethod(int methodId);
}
