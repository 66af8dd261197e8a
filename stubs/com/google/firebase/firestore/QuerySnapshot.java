// Stand-in for firebase-firestore's QuerySnapshot (not served): the documents a query matched, in its order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final Query query;
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(Query query, List<DocumentSnapshot> documents) {
        this.query = query;
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        // Queries match here only when they are the same object, unlike firebase-firestore, which
        // compares them with equals.
        return o instanceof QuerySnapshot && ((QuerySnapshot) o).query == query
                && ((QuerySnapshot) o).documents.equals(documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
