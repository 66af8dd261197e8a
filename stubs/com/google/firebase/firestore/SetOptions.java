// Stand-in for firebase-firestore's SetOptions (not served): merge() makes a set merge into the stored document;
// mergeFields(...) makes it replace only the named fields, whole.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(null);

    final java.util.List<String> fields;

    private SetOptions(java.util.List<String> fields) {
        this.fields = fields;
    }

    public static SetOptions merge() {
        return MERGE;
    }

    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(java.util.Arrays.asList(fields));
    }
}
