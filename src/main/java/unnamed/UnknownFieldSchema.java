/*
 * merge looks up both messages' UnknownFieldSet through getFromMessage, then appends every used
 * entry of the other message's set to the message's own set, keeping their order.
 */
package unnamed;

/**
 * Reads and merges the unknown fields of messages.
 */
public final class UnknownFieldSchema {
    /**
     * The message's unknown fields, where parsed and merged fields are stored.
     */
    public static UnknownFieldSet getFromMessage(Object message) {
        // Any object that is not a GeneratedMessageLite throws ClassCastException here.
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Appends the other message's unknown fields to the message's own.
     */
    public void merge(Object message, Object other) {
        UnknownFieldSet source = getFromMessage(other);
        UnknownFieldSet target = getFromMessage(message);
        // source.count, not the array length, bounds the loop, because the arrays keep spare
        // slots. If the target is no longer mutable, the first store throws.
        for (int i = 0; i < source.count; i++) {
            target.storeField(source.tags[i], source.objects[i]);
        }
    }
}
