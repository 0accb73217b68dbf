/*
 * Resolves a theme shape from an index, either from a given Shapes or from the ThemeValues that a
 * composer supplies.
 */
package unnamed;

public abstract class ThemeShapes {
    /**
     * 0 to 5 map to f, c, e, d, b, a; every other value, negatives included, falls back to f, as 0
     * does.
     */
    public static final CornerBasedShape shapeByIndex(Shapes shapes, int i) {
        return i == 0 ? shapes.f() : i == 1 ? shapes.c() : i == 2 ? shapes.e() : i == 3 ? shapes.d() : i == 4 ? shapes.b() : i == 5 ? shapes.a() : shapes.f();
    }

    public static final CornerBasedShape themeShapeByIndex(Composer composer, int i) {
        // The composer must be a ComposerImpl, or this cast throws ClassCastException; ComposeTest
        // puts the theme values into its locals.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return shapeByIndex(((ThemeValues) composerImpl.consume(ThemeLocals.THEME_VALUES)).shapes, i);
    }
}
