/*
 * Holds the theme's shapes, set once at construction.
 */
package unnamed;

/** Stand-in for Material3's theme values: its shapes. */
public final class ThemeValues {
    public final Shapes shapes;

    public ThemeValues(Shapes shapes) {
        this.shapes = shapes;
    }
}
