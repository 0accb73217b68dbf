/*
 * Describes one record property that cannot be reassigned. Its index is the number the accessor's
 * get and set take. The annotations array is stored as given, not copied, so later changes to it
 * show here.
 */
package unnamed;

/**
 * One property of a record: its name, annotations, converter, and the index its accessor reads
 * and writes it by.
 */
public final class PropertyDefinition {
    public final String name;
    public final AnnotationInfo[] annotations;
    public final PropertyType type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, AnnotationInfo[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
