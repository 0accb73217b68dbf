/*
 * TYPE_VERIFIER is one shared instance; the class holds no state.
 */
package unnamed;

/**
 * The enum verifiers that message infos refer to.
 */
public final class EnumVerifiers {
    public static final EnumVerifiers TYPE_VERIFIER = new EnumVerifiers();
}
