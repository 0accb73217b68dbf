package unnamed;

/**
 * Marks a class as a record whose properties a PropertyDescriptor lists.
 */
public @interface RecordAnnotation {
}
