package unnamed;

/** Stand-in for Material3's theme locals: b gives the theme values (kh5). */
public final class mh5 {
    public static final kl8 b = new kl8();
}
