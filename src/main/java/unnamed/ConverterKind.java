/*
 * The four converter kinds, each usable as a PropertyType.
 */
package unnamed;

public enum ConverterKind implements PropertyType {
    STRING,
    FLOAT,
    OPTIONAL_FLOAT,
    INTEGER
}
