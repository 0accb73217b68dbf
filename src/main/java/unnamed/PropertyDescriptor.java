/*
 * Describes a record type by its class, annotations, property definitions and constant arguments.
 * All three arrays are kept as passed, not copied, so later changes to them show here.
 */
package unnamed;

/**
 * A record class with its annotations, its properties in index order and its constant arguments.
 */
public final class PropertyDescriptor {
    public final Class<?> type;
    public final AnnotationInfo[] annotations;
    public final PropertyDefinition[] properties;
    public final ConstantArgument[] constantArguments;

    public PropertyDescriptor(Class<?> type, AnnotationInfo[] annotations, PropertyDefinition[] properties, ConstantArgument[] constantArguments) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.constantArguments = constantArguments;
    }
}
