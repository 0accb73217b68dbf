/*
 * Immutable pair of an annotation's kind code and its class, both fixed at construction.
 */
package unnamed;

/**
 * An annotation on a record or a property: its kind code and its annotation class.
 */
public final class AnnotationInfo {
    public final int kind;
    public final Class<?> type;

    public AnnotationInfo(int kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }
}
