/*
 * Exposes one shared CompositionLocal for the theme values.
 */
package unnamed;

/** Stand-in for Material3's theme locals: THEME_VALUES gives the theme values (ThemeValues). */
public final class ThemeLocals {
    public static final CompositionLocal THEME_VALUES = new CompositionLocal();
}
