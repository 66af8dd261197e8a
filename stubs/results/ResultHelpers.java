// Stand-in for kotlin-stdlib's ResultKt (throwOnFailure, createFailure) and kotlinx-coroutines-play-services' Task.await
// under an invented readable name: hands on to the libraries; failures made here are core.Failure.
package results;

import com.google.android.gms.tasks.Task;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Throws the exception a failed result carries: the library's Result failure or a core.Failure. */
    public static void throwOnFailure(Object result) {
        if (result instanceof core.Failure) {
            throw sneaky(((core.Failure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result holding exception. */
    public static Object createFailure(Throwable exception) {
        return new core.Failure(exception);
    }

    /** Task.await() with an explicit continuation. */
    public static Object await(Task<?> task, kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.tasks.TasksKt.await(task, (kotlin.coroutines.Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
