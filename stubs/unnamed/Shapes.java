package unnamed;

/** Stand-in for Material3's Shapes: the theme's six shapes. */
public final class Shapes {
    private final CornerBasedShape[] shapes;

    /**
     * Any count is taken; Material3 defaults each shape not passed.
     */
    public Shapes(CornerBasedShape... shapes) {
        this.shapes = shapes;
    }

    public CornerBasedShape a() {
        return shapes[0];
    }

    public CornerBasedShape b() {
        return shapes[1];
    }

    public CornerBasedShape c() {
        return shapes[2];
    }

    public CornerBasedShape d() {
        return shapes[3];
    }

    public CornerBasedShape e() {
        return shapes[4];
    }

    public CornerBasedShape f() {
        return shapes[5];
    }
}
