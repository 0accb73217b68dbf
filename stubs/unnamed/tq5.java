package unnamed;

/** Stand-in for Material3's Shapes: the theme's six shapes. */
public final class tq5 {
    private final i43[] shapes;

    public tq5(i43... shapes) {
        this.shapes = shapes;
    }

    public i43 a() {
        return shapes[0];
    }

    public i43 b() {
        return shapes[1];
    }

    public i43 c() {
        return shapes[2];
    }

    public i43 d() {
        return shapes[3];
    }

    public i43 e() {
        return shapes[4];
    }

    public i43 f() {
        return shapes[5];
    }
}
