// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its lost name (a = set, b(t) =
// setException; fields a = tag, b = the future, c = cancellation future, d = attempted-setting flag).
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class j_2 {
    public Object a;
    public SafeFuture b = new SafeFuture();
    public Object c;
    public boolean d;

    /** set(value). */
    public boolean a(Object value) {
        d = true;
        SafeFuture future = b;
        return future != null && future.b.complete(value);
    }

    /** setException(t). */
    public boolean b(Throwable t) {
        d = true;
        SafeFuture future = b;
        return future != null && future.b.completeExceptionally(t);
    }

    /** The completer's future; b is the future it completes. */
    public static final class SafeFuture {
        public final CompletableFuture<Object> b = new CompletableFuture<>();
    }
}
