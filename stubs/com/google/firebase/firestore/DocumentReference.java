// Stand-in for firebase-firestore's DocumentReference (not served): reads, writes and watches one document of
// the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads, writes and watches one document path of the in-memory store held by FirebaseFirestore.
 * Each write becomes a single MemoryStore.Write list passed to firestore.commit, so every returned
 * task is already complete, unlike the real client, whose tasks finish later.
 */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + MemoryStore.normalizePath(collectionPath));
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(firestore, path, firestore.store.read(path));
    }

    public Task<DocumentSnapshot> get() {
        if (FirebaseFirestore.failure(path) != null) return Tasks.forException(FirebaseFirestore.failure(path));
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        return firestore.commit(Collections.singletonList(setWrite(data, null)));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.commit(Collections.singletonList(setWrite(data, options)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.commit(Collections.singletonList(updateWrite(data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.commit(Collections.singletonList(updateWrite(fieldsAndValues(field, value, moreFieldsAndValues))));
    }

    public Task<Void> delete() {
        return firestore.commit(Collections.singletonList(new MemoryStore.Write(path, MemoryStore.DELETE, null)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        MemoryStore.Watch watch = new MemoryStore.Watch(firestore.store) {
            @Override
            Object read() {
                return snapshot();
            }

            @Override
            void deliver(Object snapshot) {
                listener.onEvent((DocumentSnapshot) snapshot, null);
            }
        };
        firestore.store.addWatch(watch);
        return watch;
    }

    MemoryStore.Write setWrite(Object data, SetOptions options) {
        Map<String, Object> stored = data instanceof Map
                ? MemoryStore.toStoredMap((Map<?, ?>) data)
                : MemoryStore.asMap(MemoryStore.toStored(data));
        if (options != null && options.fields != null) {
            Map<String, Object> named = new LinkedHashMap<>();
            for (String field : options.fields) if (stored.containsKey(field)) named.put(field, stored.get(field));
            return new MemoryStore.Write(path, MemoryStore.MERGE_FIELDS, named);
        }
        return new MemoryStore.Write(path, options == null ? MemoryStore.SET : MemoryStore.MERGE, stored);
    }

    MemoryStore.Write updateWrite(Map<String, Object> data) {
        return new MemoryStore.Write(path, MemoryStore.UPDATE, MemoryStore.toStoredMap(data));
    }

    static Map<String, Object> fieldsAndValues(String field, Object value, Object[] more) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        for (int i = 0; i < more.length; i += 2) data.put(String.valueOf(more[i]), more[i + 1]);
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore
                && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
