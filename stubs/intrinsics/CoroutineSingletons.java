// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (internal to kotlin-stdlib) under an invented readable
// name: COROUTINE_SUSPENDED is the library's marker.
package intrinsics;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
