// Stand-in for Firestore's storage (firebase-firestore is not served): the documents of this process, kept in
// memory, their writes and queries, and the snapshot listeners that watch them. Used by this package's classes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MemoryStore {
    static final int SET = 0, MERGE = 1, UPDATE = 2, DELETE = 3, MERGE_FIELDS = 4;

    /** One write of a commit: a set, merging set, update (dotted field paths) or delete of one document. */
    static final class Write {
        final String path;
        final int kind;
        final Map<String, Object> data;

        Write(String path, int kind, Map<String, Object> data) {
            this.path = path;
            this.kind = kind;
            this.data = data;
        }
    }

    /** A live listener: it knows how to read its target and hears again whenever that changes. */
    abstract static class Watch implements ListenerRegistration {
        private Object last;
        private boolean removed;
        private final MemoryStore store;

        Watch(MemoryStore store) {
            this.store = store;
        }

        abstract Object read();

        abstract void deliver(Object snapshot);

        synchronized void refresh(boolean first) {
            if (removed) return;
            Object now = read();
            if (!first && now.equals(last)) return;
            last = now;
            deliver(now);
        }

        @Override
        public void remove() {
            synchronized (this) {
                removed = true;
            }
            store.watches.remove(this);
        }
    }

    final Object lock = new Object();
    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private static final SecureRandom random = new SecureRandom();

    static String autoId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 20; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    static String normalizePath(String path) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        String p = path.replaceAll("^/+|/+$", "");
        if (p.isEmpty() || p.contains("//")) throw new IllegalArgumentException("Invalid path (" + path + ").");
        return p;
    }

    static int segments(String path) {
        return path.split("/").length;
    }

    // ----- reading -----

    /** A copy of the stored document, or null when there is none. */
    Map<String, Object> read(String path) {
        synchronized (lock) {
            Map<String, Object> d = docs.get(path);
            return d == null ? null : copyMap(d);
        }
    }

    /** The direct children of a collection, in path order, as (path, copied data) pairs. */
    List<Map.Entry<String, Map<String, Object>>> children(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        synchronized (lock) {
            for (Map.Entry<String, Map<String, Object>> e : docs.subMap(prefix, prefix + '\uffff').entrySet()) {
                if (e.getKey().indexOf('/', prefix.length()) >= 0) continue;
                out.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), copyMap(e.getValue())));
            }
        }
        return out;
    }

    // ----- writing -----

    /** Applies the writes together or not at all (an update of a missing document fails them all). */
    void commit(List<Write> writes) throws FirebaseFirestoreException {
        synchronized (lock) {
            commitLocked(writes);
        }
        notifyWatches();
    }

    /** As commit, for a caller that already holds the lock and notifies the watches itself. */
    void commitLocked(List<Write> writes) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> staged = new HashMap<>();
        for (Write w : writes) if (FirebaseFirestore.failure(w.path) != null) throw FirebaseFirestore.failure(w.path);
        for (Write w : writes) {
            Map<String, Object> old = staged.containsKey(w.path) ? staged.get(w.path) : docs.get(w.path);
            staged.put(w.path, apply(w, old));
        }
        for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
            if (e.getValue() == null) docs.remove(e.getKey());
            else docs.put(e.getKey(), e.getValue());
        }
    }

    void addWatch(Watch watch) {
        watches.add(watch);
        // Unlike Firestore, which calls listeners later on the main thread by default, the first
        // snapshot is delivered here at once, on the thread that adds the watch, and later ones on
        // the committing thread.
        watch.refresh(true);
    }

    void notifyWatches() {
        for (Watch w : watches) w.refresh(false);
    }

    private static Map<String, Object> apply(Write w, Map<String, Object> old) throws FirebaseFirestoreException {
        switch (w.kind) {
            case DELETE:
                return null;
            case SET: {
                Map<String, Object> out = new LinkedHashMap<>();
                merge(out, w.data, null);
                return out;
            }
            case MERGE: {
                Map<String, Object> out = old == null ? new LinkedHashMap<>() : copyMap(old);
                merge(out, w.data, old);
                return out;
            }
            case MERGE_FIELDS: {
                Map<String, Object> out = old == null ? new LinkedHashMap<>() : copyMap(old);
                out.keySet().removeAll(w.data.keySet());
                merge(out, w.data, null);
                return out;
            }
            default: {
                if (old == null) {
                    throw new FirebaseFirestoreException("No document to update: " + w.path,
                            FirebaseFirestoreException.Code.NOT_FOUND);
                }
                Map<String, Object> out = copyMap(old);
                for (Map.Entry<String, Object> e : w.data.entrySet()) {
                    String[] parts = e.getKey().split("\\.");
                    Map<String, Object> parent = out;
                    for (int i = 0; i < parts.length - 1; i++) {
                        Object child = parent.get(parts[i]);
                        if (!(child instanceof Map)) {
                            child = new LinkedHashMap<String, Object>();
                            parent.put(parts[i], child);
                        }
                        parent = asMap(child);
                    }
                    putValue(parent, parts[parts.length - 1], e.getValue());
                }
                return out;
            }
        }
    }

    /** Writes the given fields into target; nested maps merge into existing maps when old is given. */
    private static void merge(Map<String, Object> target, Map<String, Object> data, Map<String, Object> old) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            Object existing = target.get(e.getKey());
            if (old != null && v instanceof Map && existing instanceof Map) {
                merge(asMap(existing), asMap(v), asMap(existing));
            } else if (v instanceof Map) {
                Map<String, Object> m = new LinkedHashMap<>();
                merge(m, asMap(v), null);
                target.put(e.getKey(), m);
            } else {
                putValue(target, e.getKey(), v);
            }
        }
    }

    /** Stores one value, resolving a FieldValue sentinel against the value already there. */
    private static void putValue(Map<String, Object> target, String key, Object v) {
        if (v instanceof FieldValue) {
            FieldValue f = (FieldValue) v;
            if (f.kind == FieldValue.DELETE) {
                target.remove(key);
                return;
            }
            target.put(key, f.resolve(target.get(key)));
        } else {
            target.put(key, copyValue(v));
        }
    }

    // ----- values -----

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    static Map<String, Object> copyMap(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), copyValue(e.getValue()));
        return out;
    }

    /** Turns user data into Firestore's stored types: Long, Double, String, Boolean, Timestamp, lists, maps. */
    static Object toStored(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
                || v instanceof Timestamp || v instanceof DocumentReference || v instanceof FieldValue
                || v instanceof byte[]) {
            return v;
        }
        // Firestore's mapper accepts only Integer, Long, Float and Double and throws for Short and
        // Byte; this stub widens them to Long.
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        // Other Number types, such as BigDecimal, are rejected by Firestore's mapper but become
        // doubles here.
        if (v instanceof Number) return ((Number) v).doubleValue();
        // Firestore's mapper refuses Characters and asks for Strings; here they become one-letter
        // strings.
        if (v instanceof Character || v instanceof CharSequence) return v.toString();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            // Firestore throws for maps with non-String keys; here every key is turned into a
            // string with String.valueOf.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put(String.valueOf(e.getKey()), toStored(e.getValue()));
            return out;
        }
        if (v instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(toStored(o));
            return out;
        }
        // Firestore rejects arrays and asks for Lists; here they are copied into lists.
        if (v instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Object[]) v) out.add(toStored(o));
            return out;
        }
        return toStored(beanToMap(v));
    }

    static Map<String, Object> toStoredMap(Map<?, ?> data) {
        if (data == null) throw new IllegalArgumentException("Provided data must not be null.");
        return asMap(toStored(data));
    }

    /** A plain object's properties (public getters), as the real SDK's class mapper reads them. */
    static Map<String, Object> beanToMap(Object bean) {
        // Firestore's mapper also reads public fields and honours @Exclude and @PropertyName; only
        // public getters are read here.
        Map<String, Object> out = new LinkedHashMap<>();
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                    || m.getDeclaringClass() == Object.class) continue;
            String n = m.getName();
            String prop;
            if (n.startsWith("get") && n.length() > 3 && !n.equals("getClass")) prop = n.substring(3);
            else if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) prop = n.substring(2);
            else continue;
            prop = Character.toLowerCase(prop.charAt(0)) + prop.substring(1);
            try {
                out.put(prop, m.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize object: " + bean, e);
            }
        }
        return out;
    }

    private static Object copyValue(Object v) {
        if (v instanceof Map) return copyMap(asMap(v));
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(copyValue(o));
            return out;
        }
        return v;
    }

    /** The value at a dotted field path, or null. */
    static Object field(Map<String, Object> data, String path) {
        if (data == null) return null;
        if (data.containsKey(path)) return data.get(path);
        Object cur = data;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof Map)) return null;
            cur = ((Map<?, ?>) cur).get(part);
        }
        return cur;
    }

    static boolean hasField(Map<String, Object> data, String path) {
        if (data == null) return false;
        if (data.containsKey(path)) return true;
        Object cur = data;
        for (String part : path.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<?, ?>) cur).containsKey(part)) return false;
            cur = ((Map<?, ?>) cur).get(part);
        }
        return true;
    }

    // ----- ordering, as Firestore orders values of mixed types -----

    private static int typeOrder(Object v) {
        // Firestore ranks GeoPoints between references and arrays; this ordering has no rank for
        // them.
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof byte[]) return 5;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        return 9;
    }

    static int compare(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        switch (ta) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if ((a instanceof Long) && (b instanceof Long)) return Long.compare((Long) a, (Long) b);
                // Firestore puts NaN before every other number and compares mixed integers and
                // doubles exactly; Double.compare here puts NaN after all numbers and rounds longs
                // beyond 2^53.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                byte[] x = (byte[]) a, y = (byte[]) b;
                for (int i = 0; i < Math.min(x.length, y.length); i++) {
                    int c = Integer.compare(x[i] & 0xff, y[i] & 0xff);
                    if (c != 0) return c;
                }
                return Integer.compare(x.length, y.length);
            }
            case 6:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 8: {
                List<?> x = (List<?>) a, y = (List<?>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(x.size(), y.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> x = new TreeMap<>(asMap(a)).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> y = new TreeMap<>(asMap(b)).entrySet().iterator();
                while (x.hasNext() && y.hasNext()) {
                    Map.Entry<String, Object> ex = x.next(), ey = y.next();
                    int c = ex.getKey().compareTo(ey.getKey());
                    if (c != 0) return c;
                    c = compare(ex.getValue(), ey.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(x.hasNext(), y.hasNext());
            }
        }
    }

    static boolean same(Object a, Object b) {
        if (typeOrder(a) != typeOrder(b)) return false;
        return compare(a, b) == 0;
    }
}
