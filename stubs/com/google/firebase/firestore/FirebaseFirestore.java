// Stand-in for firebase-firestore's FirebaseFirestore (not served): one in-memory database per process that
// does what each call asks; every operation completes at once and returns a real play-services Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final MemoryStore store = new MemoryStore();
    private volatile boolean started;
    private FirebaseFirestoreSettings settings;

    FirebaseFirestore() {
    }

    /** For a test's own call only: reads and writes at or under this path fail as with no connection (null: none). */
    public static volatile String failUnder;

    static FirebaseFirestoreException failure(String path) {
        String p = failUnder;
        return p == null || !(path + "/").startsWith(p + "/") ? null
                : new FirebaseFirestoreException("Failed to reach the server for " + path, FirebaseFirestoreException.Code.UNAVAILABLE);
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) throw new NullPointerException("Provided settings must not be null.");
        synchronized (store.lock) {
            if (started) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no "
                        + "longer be changed. You can only call setFirestoreSettings() before calling any other "
                        + "methods on a FirebaseFirestore object.");
            }
            this.settings = settings;
        }
    }

    public CollectionReference collection(String collectionPath) {
        started = true;
        String path = MemoryStore.normalizePath(collectionPath);
        if (MemoryStore.segments(path) % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + path + " has " + MemoryStore.segments(path));
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        started = true;
        String path = MemoryStore.normalizePath(documentPath);
        if (MemoryStore.segments(path) % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + MemoryStore.segments(path));
        }
        return new DocumentReference(this, path);
    }

    /**
     * Runs the function once, holding the database, so its reads see what no other write changes before its own
     * writes land together; the function's exception fails the task and writes nothing.
     */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        started = true;
        TResult result;
        try {
            synchronized (store.lock) {
                Transaction tx = new Transaction(this);
                result = updateFunction.apply(tx);
                store.commitLocked(tx.writes);
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        store.notifyWatches();
        return Tasks.forResult(result);
    }

    public WriteBatch batch() {
        started = true;
        return new WriteBatch(this);
    }

    Task<Void> commit(List<MemoryStore.Write> writes) {
        try {
            store.commit(writes);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }
}
