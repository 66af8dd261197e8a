// Stand-in for firebase-firestore's DocumentSnapshot (not served): one document of the in-memory database as
// read, with typed field access and toObject mapping its fields onto a class (see ObjectMapper).
package com.google.firebase.firestore;

import java.util.Map;

/**
 * Holds one path's stored map, which is null when the document does not exist. Unlike the real
 * snapshot, equals here compares only the path and data, not the owning database or any metadata.
 */
public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : MemoryStore.copyMap(data);
    }

    public boolean contains(String field) {
        return MemoryStore.hasField(data, field);
    }

    public Object get(String field) {
        Object v = MemoryStore.field(data, field);
        return v instanceof Map ? MemoryStore.copyMap(MemoryStore.asMap(v)) : v;
    }

    private <T> T typed(String field, Class<T> type) {
        Object v = get(field);
        if (v != null && !type.isInstance(v)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(v);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapper.toObject(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) return false;
        DocumentSnapshot d = (DocumentSnapshot) o;
        return d.path.equals(path) && (d.data == null ? data == null : d.data.equals(data));
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
