package unnamed;

/** Stand-in for Material3's theme values; d is its shapes. */
public final class kh5 {
    public final tq5 d;

    public kh5(tq5 d) {
        this.d = d;
    }
}
