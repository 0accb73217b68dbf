/*
 * Merges the unknown fields of two messages through the given schema.
 */
package unnamed;

public abstract class SchemaHelpers {
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        schema.merge(message, other);
    }
}
