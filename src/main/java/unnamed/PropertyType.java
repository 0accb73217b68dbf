package unnamed;

/**
 * The converter kind a property's value goes through.
 */
public interface PropertyType {
}
