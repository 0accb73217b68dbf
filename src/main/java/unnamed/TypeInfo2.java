package unnamed;

/**
 * An annotation on a record or a property: its kind code and its annotation class.
 */
public final class TypeInfo2 {
    public final int kind;
    public final Class<?> type;

    public TypeInfo2(int kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }
}
