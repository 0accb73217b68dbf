/*
 * Gets and sets a record's properties by an index that matches PropertyDefinition.index.
 */
package unnamed;

/**
 * Reads and writes a record's properties by their index in its PropertyDescriptor.
 */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object _this, int i);

    void __pika$PropertySet(Object _this, int i, Object value);
}
