// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its lost name: the real COROUTINE_SUSPENDED marker.
package pi;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
