// Stand-in for firebase-firestore's internal LocalStore (not served): only the first commit's library-internal lambdas call it; the in-memory database keeps no local store, so its members do nothing.
package com.google.firebase.firestore.local;

public final class LocalStore {
    public static Object a(LocalStore store, int batchId) {
        return null;
    }

    public static void b(LocalStore store, int targetId) {
    }

    public static void e(LocalStore store) {
    }

    public static void i(LocalStore store) {
    }

    public Object getIndexManagerForCurrentUser() {
        return null;
    }

    public Object getLocalDocumentsForCurrentUser() {
        return null;
    }
}
