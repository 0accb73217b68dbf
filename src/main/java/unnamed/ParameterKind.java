/*
 * Four parameter kinds, whose ordinal values follow the declaration order.
 */
package unnamed;

public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE
}
