/*
 * Pointer input handler whose invoke does nothing and returns ki.q_2.a at once. FIRST and SECOND
 * are shared instances of kind 0 and kind 1.
 */
package app.store;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler FIRST = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler SECOND = new NoOpPointerHandler(1);
    public final int kind;

    public NoOpPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(m2.y_2 scope, oi.c_2 continuation) {
        // Both branches return the same value, so kind does not change behavior.
        switch (this.kind) {
            case 0:
                return ki.q_2.a;
            default:
                return ki.q_2.a;
        }
    }
}
