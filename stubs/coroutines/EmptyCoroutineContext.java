// Stand-in for kotlin.coroutines.EmptyCoroutineContext under an invented readable name: INSTANCE is the library's.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineContext {
    public static final CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {
    }
}
