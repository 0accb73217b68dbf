/*
 * A schema built from a default instance plus the unknown-field and extension schemas given at
 * construction. Its unknown-field operations read the message's UnknownFieldSet directly for
 * equality, hashing and serialized size, and merging goes through SchemaHelpers.
 */
package unnamed;

public final class MessageSchema implements Schema {
    public final MessageLite defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema unknownFieldSchema;

    public MessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final GeneratedMessageLite getDefaultInstance() {
        MessageLite di = this.defaultInstance;
        // A generated default instance yields a new mutable instance. Any other MessageLite goes
        // through the builder returned by dynamicMethod(5) and then buildPartial.
        if (di instanceof GeneratedMessageLite) {
            return ((GeneratedMessageLite) di).newMutableInstance();
        } else {
            return ((MessageBuilder) di.dynamicMethod(5)).buildPartial();
        }
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Only the unknown fields are merged from other into message.
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknown = ((GeneratedMessageLite) message).unknownFields;
        // Clearing isMutable freezes the unknown field set before the extension step.
        if (unknown.isMutable) {
            unknown.isMutable = false;
        }
        this.extensionSchema.getClass();
        Strings.failCast(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        Strings.failCast(message);
        throw null;
    }

    @Override
    public final void parseFrom(Object message, InputReader reader, ExtensionRegistry extensionRegistry) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSchema.getFromMessage(message);

        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean unknownFieldsEqual(GeneratedMessageLite message, GeneratedMessageLite other) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet ownUnknown = message.unknownFields;
        // Equality depends only on the two unknown field sets.
        if (ownUnknown.equals(other.unknownFields)) {
            return true;
        } else return false;

    }

    @Override
    public final void writeTo(Object message, Visitor writer) {
        this.extensionSchema.getClass();
        Strings.failCast(message);
        throw null;
    }

    @Override
    public final int unknownFieldsHashCode(GeneratedMessageLite message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownSet = message.unknownFields;
        return unknownSet.hashCode();
    }

    @Override
    public final int getSerializedSize(GeneratedMessageLite message) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSet unknownSet = message.unknownFields;
        // A memoizedSerializedSize of -1 means not yet computed. Any other value, including 0 from
        // an empty set, is returned without recomputing.
        int cached = unknownSet.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        } else {
            int total = 0;
            for (int i = 0; i < unknownSet.count; i = i + 1) {
                int tagValue = unknownSet.tags[i];
                // Dropping the low three bits of each tag gives the field number; for example, tag
                // 26 gives field 3.
                int fieldNumber = tagValue >>> 3;
                ByteChunk fieldBytes = (ByteChunk) unknownSet.objects[i];

                // Each entry adds two field-1 tags, one field-2 tag, the field number as a varint,
                // and field 3's bytes. The total therefore counts each entry's framing as well as
                // its payload.
                total = total + (CodedSizes.tagSize(1) * 2) + CodedSizes.tagSize(2) + CodedSizes.varintSize(fieldNumber) + CodedSizes.bytesSize(3, fieldBytes);

            }
            unknownSet.memoizedSerializedSize = total;
            return total;
        }
    }
}
