/*
 * Exposes a synchronous native function to JavaScript. registerFunction hands the bridge the
 * function's name, owner flag, enumerability, expected argument types, return type code and a
 * callback bound to this component. callFunction converts raw JNI arguments and passes them to the
 * stored invoker.
 */
package unnamed;

import expo.modules.kotlin.exception.InvalidArgsNumberException;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import kotlin.jvm.functions.Function1;

public final class SyncFunctionComponent extends FunctionComponent {
    public final ClassInfo javaMethod;
    public final Function1 invoker;

    public SyncFunctionComponent(String name, ArgumentDef[] arguments, ClassInfo javaMethod, Function1 invoker) {
        super(name, arguments);
        this.javaMethod = javaMethod;
        this.invoker = invoker;
    }

    @Override // unnamed.FunctionComponent
    public final void registerFunction(ModuleHolder holder, JSDecoratorsBridgingObject bridgingObject, String objectName) {
        // The expected types are copied into an array for the bridge. The return type code comes
        // from the stored javaMethod's declared return type.
        bridgingObject.registerSyncFunction(this.name, takesOwner(), this.isEnumerable, expectedTypes().toArray(new ExpectedType[0]), this.javaMethod.type.getReturnType().typeCode, new DecoratorCallback(this, objectName, holder, 12));
    }

    public final Object callFunction(Object[] args, JniCallContext context) throws InvalidArgsNumberException, FunctionCallException {
        // Arguments are converted first. A wrong argument count or a conversion failure surfaces
        // through the declared exceptions before the invoker runs.
        return this.invoker.invoke(FunctionComponent.convertArgs(this, args, context));
    }
}
