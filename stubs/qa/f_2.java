// Stand-in for a class under its lost name into which R8 outlined short code sequences (k: setting a
// MutableState<Boolean>; E: CallbackToFutureAdapter.getFuture(resolver); D: the walking icon, Icons.AutoMirrored.Filled.
// DirectionsWalk); hands on to the real Compose runtime state, concurrent-futures and material-icons.
package qa;

import androidx.compose.runtime.MutableState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 {
    private f_2() {
    }

    // state.setValue(Boolean.valueOf(value))
    @SuppressWarnings("unchecked")
    public static void k(MutableState state, boolean value) {
        state.setValue(value);
    }

    // Icons.AutoMirrored.Filled.DirectionsWalk (the steps stat)
    public static f2.f_2 D() {
        return f2.f_2.of(androidx.compose.material.icons.automirrored.filled.DirectionsWalkKt.getDirectionsWalk(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    // CallbackToFutureAdapter.getFuture(resolver)
    public static <T> ListenableFuture<T> E(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
