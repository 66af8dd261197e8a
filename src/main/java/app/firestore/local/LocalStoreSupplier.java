/*
 * On each get, asks the held LocalStore for the current user's index manager when kind is 0, and
 * for the current user's local documents for any other kind. Nothing is cached, so every call goes
 * back to the store.
 */
package app.firestore.local;

import com.google.firebase.firestore.local.LocalStore;

import ge.q_2;

public final class LocalStoreSupplier implements q_2 {
    public final int kind;

    public final LocalStore store;

    public LocalStoreSupplier(LocalStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return store.getIndexManagerForCurrentUser();
            default:
                return store.getLocalDocumentsForCurrentUser();
        }
    }
}
