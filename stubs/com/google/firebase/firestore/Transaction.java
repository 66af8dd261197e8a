// Stand-in for firebase-firestore's Transaction (not served): reads first, then writes that the in-memory
// database applies together when the transaction's function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore firestore;
    final List<MemoryStore.Write> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        if (!writes.isEmpty()) {
            throw new FirebaseFirestoreException("Firestore transactions require all reads to be executed before all "
                    + "writes.", FirebaseFirestoreException.Code.INVALID_ARGUMENT);
        }
        // The reference is read without checking that it belongs to this database, unlike
        // firebase-firestore, which throws IllegalArgumentException for a reference from another
        // instance.
        return documentRef.snapshot();
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        writes.add(documentRef.setWrite(data, null));
        return this;
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.add(documentRef.setWrite(data, options));
        return this;
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(documentRef.updateWrite(data));
        return this;
    }

    public Transaction delete(DocumentReference documentRef) {
        writes.add(new MemoryStore.Write(documentRef.path, MemoryStore.DELETE, null));
        return this;
    }
}
