package unnamed;

import android.util.Log;

public final class CameraExceptionHandler extends ContextElementBase implements ExceptionHandler {
    public final int kind;

    public CameraExceptionHandler(ContextKey key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreException(ExecutionContext context, Throwable th) {
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(ExecutionContext context, Throwable th) {
        // Only kind 0 logs. Every other kind drops the exception without any trace.
        switch (this.kind) {
            case 0:
                Log.e("ov0", "Unhandled exception in camera coroutine", th);
                return;
            default:
                return;
        }
    }
}
