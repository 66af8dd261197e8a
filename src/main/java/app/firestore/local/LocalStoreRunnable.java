/*
 * Calls one of two static LocalStore methods on the held store: e for kind 0, i for any other
 * kind.
 */
package app.firestore.local;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreRunnable implements Runnable {

    public final int kind;

    public final LocalStore store;

    public LocalStoreRunnable(LocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalStore.e(this.store);
                return;
            default:
                LocalStore.i(this.store);
                return;
        }
    }
}
