/*
 * The kind argument is not stored, so no instance carries any state.
 */
package unnamed;

/** The transform a TransformElement applies; kind names the lambda and holds no state. */
public final class TransformLambda {
    public TransformLambda(int kind) {
    }
}
