// Stand-in for kotlinx.coroutines' context keys under a lost name: a = CoroutineExceptionHandler.Key, b = Job.Key.
package ij;

import kotlin.coroutines.CoroutineContext;

public final class z_2 {
    public static final CoroutineContext.Key<kotlinx.coroutines.CoroutineExceptionHandler> a = kotlinx.coroutines.CoroutineExceptionHandler.Key;
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> b = kotlinx.coroutines.Job.Key;

    private z_2() {
    }
}
