// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its lost name.
package oi;

public final class i {
    public static final kotlin.coroutines.CoroutineContext a = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private i() {
    }
}
