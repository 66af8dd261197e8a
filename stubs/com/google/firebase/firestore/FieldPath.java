// Stand-in for firebase-firestore's FieldPath (not served): documentId() names a document's id in queries.
package com.google.firebase.firestore;

public final class FieldPath {
    static final String DOCUMENT_ID = "__name__";
    private static final FieldPath DOC_ID = new FieldPath(DOCUMENT_ID);

    final String path;

    private FieldPath(String path) {
        this.path = path;
    }

    public static FieldPath documentId() {
        return DOC_ID;
    }

    @Override
    public String toString() {
        return path;
    }
}
