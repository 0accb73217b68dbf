/*
 * Coroutine exception handler whose behaviour is chosen by an integer kind fixed at construction.
 * Kind 0 logs the uncaught exception as an error, and every other kind drops it without any
 * output.
 */
package unnamed;

import android.util.Log;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CameraExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public CameraExceptionHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreException(CoroutineContext context, Throwable th) {
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable th) {
        // Only kind 0 produces output. Any other value returns at once, so failures in coroutines
        // using such a handler leave no trace.
        switch (this.kind) {
            case 0:
                Log.e("ov0", "Unhandled exception in camera coroutine", th);
                return;
            default:
                return;
        }
    }
}
