// Stand-in for Compose ui's PointerInputEventHandler (a Compose 1.8 pointer-input block type, not in 1.7.6) under
// its real name: invoke(scope, continuation) is the suspending block over a m2.y_2 pointer scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(m2.y_2 scope, oi.c_2 continuation);
}
