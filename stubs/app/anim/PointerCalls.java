package app.anim;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose foundation's awaitFirstDown/waitForUpOrCancellation and awaitPointerEvent, handing on to them:
 * The pointer scope's suspending calls made with a caller's continuation: the press and drag detectors'
 * steps run in the gesture's coroutine, which the scope resumes when the next event comes.
 */
final class PointerCalls {
    private PointerCalls() {
    }

    static Object awaitFirstDown(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass,
            Continuation<? super PointerInputChange> continuation) {
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, continuation);
    }

    static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass,
            Continuation<? super PointerInputChange> continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, continuation);
    }

    static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass,
            Continuation<? super PointerEvent> continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }
}
