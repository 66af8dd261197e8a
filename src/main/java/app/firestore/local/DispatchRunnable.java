/*
 * Applies a stored int to a stored object, with kind choosing how. Kind 0 calls LocalStore.b with
 * the store and the int, kind 2 passes the int to an IntConsumer, and any kind above 2 passes it
 * to an IntReceiver. Kind 1 treats the int as an audio focus change and updates a manager and,
 * when present, the player reached through the manager's listener.
 */
package app.firestore.local;

import com.google.firebase.firestore.local.LocalStore;

import app.text.MiscUtils;

import callbacks.IntReceiver;

import java.util.function.IntConsumer;

import n7.b_2;
import n7.c_2;
import n7.w_2;
import n7.z_2;

public final class DispatchRunnable implements Runnable {
    public final Object value;
    public final int target;
    public final int kind;

    public DispatchRunnable(Object value, int target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LocalStore localStore = (LocalStore) value;
                LocalStore.b(localStore, target);
                return;
            case 1:
                b_2 host = (b_2) value;
                c_2 manager = host.b;
                int focusChange = target;
                // -3 and -2 go to the else branch; -1 and 1 are handled here, and any other value
                // is reported as unknown.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange == -1) {
                        // For -1 the player is called first, only if a listener exists, and then
                        // a() and b(1) run on the manager even without a listener.
                        w_2 listener = manager.c;
                        if (listener != null) {
                            z_2 player = listener.a;
                            player.Y(-1, player.O(), 2);
                        }
                        manager.a();
                        manager.b(1);
                        return;
                    }
                    // For 1 the manager gets b(2) before the player is called, the reverse of the
                    // order used for -1.
                    if (focusChange == 1) {
                        manager.b(2);
                        w_2 listener = manager.c;
                        if (listener != null) {
                            z_2 player = listener.a;
                            player.Y(1, player.O(), 1);
                            return;
                        }
                        return;
                    }
                    String message = "Unknown focus change type: ";
                    MiscUtils.reportErrorWithCode(focusChange, message, "AudioFocusManager");
                    return;
                }
                else {
                    // -3 only sets b(4) and leaves the player alone; -2 calls the player with 0
                    // and then sets b(3).
                    if (focusChange != -2) {
                        manager.b(4);
                        return;
                    }
                    w_2 listener = manager.c;
                    if (listener != null) {
                        z_2 player = listener.a;
                        player.Y(0, player.O(), 1);
                    }
                    manager.b(3);
                    return;
                }
            case 2:
                IntConsumer consumer = (IntConsumer) value;
                consumer.accept(target);
                return;
            default:
                IntReceiver receiver = (IntReceiver) value;
                receiver.accept(target);
        }
    }
}
