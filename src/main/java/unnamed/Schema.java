/*
 * The operations for one message type. Messages are passed as Object or as GeneratedMessageLite.
 * Parsing reads from an InputReader with an ExtensionRegistry, and writing goes to a Visitor.
 */
package unnamed;

/**
 * How one message type is built, merged, checked, parsed, written and measured.
 */
public interface Schema {
    GeneratedMessageLite getDefaultInstance();

    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void parseFrom(Object message, InputReader reader, ExtensionRegistry extensionRegistry);

    boolean unknownFieldsEqual(GeneratedMessageLite message, GeneratedMessageLite other);

    void writeTo(Object message, Visitor writer);

    int unknownFieldsHashCode(GeneratedMessageLite message);

    int getSerializedSize(GeneratedMessageLite message);
}
