/*
 * Keeps the TransformLambda it was given; TextUtils.applyTransform chains one of these after a
 * modifier.
 */
package unnamed;

/** A modifier element that applies its transform to the view. */
public final class TransformElement implements ViewModifier {
    public final TransformLambda transform;

    public TransformElement(TransformLambda transform) {
        this.transform = transform;
    }
}
