/*
 * Computes how many bytes protobuf fields take, so a message's size is known before it is written.
 */
package unnamed;

/**
 * Encoded sizes in the protobuf wire format.
 */
public abstract class CodedSizes {
    /**
     * Bytes of a tag: the field number shifted past the three wire-type bits, as a varint.
     */
    public static int tagSize(int fieldNumber) {
        // Field 1 gives 8, which takes one byte; field 16 gives 128, which takes two.
        return varintSize(fieldNumber << 3);
    }

    /**
     * Bytes of the value as an unsigned 32-bit varint, seven bits a byte: 1 to 5.
     */
    public static int varintSize(int value) {
        int size = 1;
        // For example, 300 needs 9 bits, so one shift leaves 2 and the size is 2; negative values
        // use all 32 bits and give 5.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /**
     * Bytes of a length-delimited field: tag, length, content.
     */
    public static int bytesSize(int fieldNumber, ByteChunk value) {
        return tagSize(fieldNumber) + varintSize(value.size()) + value.size();
    }
}
