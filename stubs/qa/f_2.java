// Stand-in for a class under its lost name into which R8 outlined short code sequences (k: setting a
// MutableState<Boolean>; E: CallbackToFutureAdapter.getFuture(resolver); C, D: material icons; r: the chat row's typing dots; F: Futures.getDone;
// q: the app's sticker export of a walk); hands on to the real Compose runtime
// state and concurrent-futures.
package qa;

import androidx.compose.runtime.MutableState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 {
    private f_2() {
    }

    // Icons.Filled.PhotoCamera (the quick-snap button's icon)
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // Icons.AutoMirrored.Filled.DirectionsWalk (steps and walk-route icons)
    public static androidx.compose.ui.graphics.vector.ImageVector D() {
        return androidx.compose.material.icons.automirrored.filled.DirectionsWalkKt.getDirectionsWalk(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    // state.setValue(Boolean.valueOf(value))
    @SuppressWarnings("unchecked")
    public static void k(MutableState state, boolean value) {
        state.setValue(value);
    }

    // CallbackToFutureAdapter.getFuture(resolver)
    public static <T> ListenableFuture<T> E(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }

    // The typing indicator after a conversation row's "typing" label: three dots in [color], drawn as
    // material3 Text.
    public static void r(long color, androidx.compose.runtime.Composer composer, int changed) {
        app.store.x8_2.b("\u2022\u2022\u2022", null, color, li.d0_2.N(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
    }

    /** The app's sticker export of a finished walk, R8 moved here: app.export.StickerExport. */
    public static void q(com.solleza.strengthbuilder.model.WalkSession session, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        app.export.StickerExportKt.StickerExport(session, onDismiss, composer, 0);
    }

    /** Futures.getDone(future): the value of a finished future. */
    public static Object F(java.util.concurrent.Future<?> future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future);
    }

    // An outlined composable call of ah.ComposeContentLambda kind 26 (which nothing constructs): plain.
    public static void m(int changed, c1.m0_2 composer, xi.a_2 onClick, xi.c_2 onChange) {
    }
}
