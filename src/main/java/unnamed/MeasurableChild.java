/*
 * Measures a child under packed constraints and returns its MeasuredChild.
 */
package unnamed;

/**
 * A child of a layout that can be measured under packed constraints.
 */
public interface MeasurableChild {
    MeasuredChild measure(long constraints);
}
