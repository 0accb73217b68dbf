package unnamed;

/**
 * Reads and merges the unknown fields of messages.
 */
public final class UnknownFieldSchema {
    /**
     * The message's unknown fields, where parsed and merged fields are stored.
     */
    public static UnknownFieldSet a(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Appends the other message's unknown fields to the message's own.
     */
    public void merge(Object message, Object other) {
        UnknownFieldSet source = a(other);
        UnknownFieldSet target = a(message);
        for (int i = 0; i < source.a; i++) {
            target.storeField(source.b[i], source.c[i]);
        }
    }
}
