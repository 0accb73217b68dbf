/*
 * Tests a generated lite message through its numbered invokeMethod entry point, and a message
 * schema's handling of unknown fields: their encoded size, equality, hash and merging.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtobufTest {
    private final PerformanceEventMessage message = new PerformanceEventMessage();

    @Test
    public void invokeMethodGivesDefaultNewMessageBuilderAndInfo() {
        // Code 6 is expected to give one instance shared across objects, 4 a fresh message, 5 a
        // builder, 3 an info record holding the shared instance, and 1 the byte 1.
        Object defaultInstance = message.invokeMethod(6, null);
        assertSame(defaultInstance, new PerformanceEventMessage().invokeMethod(6, null));
        Object created = message.invokeMethod(4, null);
        assertTrue(created instanceof PerformanceEventMessage);
        assertNotSame(defaultInstance, created);
        Object built = ((MessageBuilder) message.invokeMethod(5, null)).buildPartial();
        assertTrue(built instanceof PerformanceEventMessage);
        assertNotSame(defaultInstance, built);
        assertSame(defaultInstance, ((RawMessageInfo) message.invokeMethod(3, null)).defaultInstance);
        assertEquals((byte) 1, message.invokeMethod(1, null));
    }

    @Test
    public void schemaMeasuresComparesAndMergesUnknownFields() {
        MessageSchema schema = new MessageSchema(new UnknownFieldSchema(), new ExtensionSchema(), message);
        GeneratedMessageLite first = schema.getDefaultInstance();
        // Each getDefaultInstance call here gives a new object, so the two messages start apart.
        GeneratedMessageLite second = schema.getDefaultInstance();
        assertNotSame(first, second);
        // Type 5 with 3 bytes: group tags 2, type tag 1, type 1, bytes tag 1, length 1, bytes 3.
        first.unknownFields.storeField(5 << 3 | 2, new ByteChunk(new byte[3]));
        assertEquals(9, schema.getSerializedSize(first));
        // Type 200 with 130 bytes: 2 + 1 + 2 + 1 + 2 + 130.
        first.unknownFields.storeField(200 << 3 | 2, new ByteChunk(new byte[130]));
        assertEquals(9 + 138, schema.getSerializedSize(first));
        assertFalse(schema.unknownFieldsEqual(first, second));
        // The target is the first argument: first's unknown fields are copied into second, which
        // then encodes to the same 147 bytes.
        schema.mergeFrom(second, first);
        assertTrue(schema.unknownFieldsEqual(first, second));
        assertEquals(schema.unknownFieldsHashCode(first), schema.unknownFieldsHashCode(second));
        assertEquals(147, schema.getSerializedSize(second));
    }
}
