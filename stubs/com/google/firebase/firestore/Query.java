// Stand-in for firebase-firestore's Query (not served): filters, order, cursors and a limit over one collection
// of the in-memory database, read once or watched, with Firestore's ordering of mixed-type values.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final int EQUAL = 0, IN = 1, ARRAY_CONTAINS = 2, ARRAY_CONTAINS_ANY = 3;

    private static final class Filter {
        final String field;
        final int op;
        final Object value;

        Filter(String field, int op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final List<Object> startAt;
    private final List<Object> endAt;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, List<Object> startAt, List<Object> endAt) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    private Query withFilter(String field, int op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, MemoryStore.toStored(value)));
        return new Query(firestore, collectionPath, f, orders, limit, startAt, endAt);
    }

    public Query whereEqualTo(String field, Object value) {
        return withFilter(field, EQUAL, value);
    }

    /**
     * Firestore throws for an empty or over-long list in an in filter; no size check is made here.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        return withFilter(field, IN, values);
    }

    public Query whereArrayContains(String field, Object value) {
        return withFilter(field, ARRAY_CONTAINS, value);
    }

    /**
     * As for whereIn, Firestore rejects an empty list here; this stub checks no size.
     */
    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        return withFilter(field, ARRAY_CONTAINS_ANY, values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(FieldPath fieldPath) {
        return orderBy(fieldPath.path, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(firestore, collectionPath, filters, o, limit, startAt, endAt);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAt, endAt);
    }

    public Query startAt(Object... fieldValues) {
        return new Query(firestore, collectionPath, filters, orders, limit, bound(fieldValues), endAt);
    }

    public Query endAt(Object... fieldValues) {
        return new Query(firestore, collectionPath, filters, orders, limit, startAt, bound(fieldValues));
    }

    private List<Object> bound(Object[] values) {
        if (values.length > orders.size()) {
            throw new IllegalArgumentException("Too many arguments provided to a cursor. The number of arguments must "
                    + "be less than or equal to the number of orderBy() clauses.");
        }
        List<Object> out = new ArrayList<>();
        for (Object v : values) out.add(MemoryStore.toStored(v));
        return out;
    }

    public Task<QuerySnapshot> get() {
        // Firestore completes this task later, off the calling thread; here it is already complete
        // when returned.
        if (FirebaseFirestore.failure(collectionPath) != null) return Tasks.forException(FirebaseFirestore.failure(collectionPath));
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        MemoryStore.Watch watch = new MemoryStore.Watch(firestore.store) {
            @Override
            Object read() {
                return run();
            }

            @Override
            void deliver(Object snapshot) {
                // Firestore calls listeners later on the main thread by default and can pass an
                // exception; here delivery is synchronous and the error is always null.
                listener.onEvent((QuerySnapshot) snapshot, null);
            }
        };
        firestore.store.addWatch(watch);
        return watch;
    }

    // ----- evaluation -----

    private static Object value(DocumentSnapshot doc, String field) {
        return FieldPath.DOCUMENT_ID.equals(field) ? doc.getId() : MemoryStore.field(doc.data, field);
    }

    private static boolean has(DocumentSnapshot doc, String field) {
        return FieldPath.DOCUMENT_ID.equals(field) || MemoryStore.hasField(doc.data, field);
    }

    private boolean matches(DocumentSnapshot doc) {
        for (Filter f : filters) {
            if (!has(doc, f.field)) return false;
            Object v = value(doc, f.field);
            switch (f.op) {
                case EQUAL:
                    if (!MemoryStore.same(v, f.value)) return false;
                    break;
                case IN:
                    if (!containsSame((List<?>) f.value, v)) return false;
                    break;
                case ARRAY_CONTAINS:
                    if (!(v instanceof List) || !containsSame((List<?>) v, f.value)) return false;
                    break;
                default: {
                    if (!(v instanceof List)) return false;
                    boolean any = false;
                    for (Object want : (List<?>) f.value) any |= containsSame((List<?>) v, want);
                    if (!any) return false;
                }
            }
        }
        for (Order o : orders) if (!has(doc, o.field)) return false;
        return true;
    }

    private static boolean containsSame(List<?> list, Object v) {
        for (Object o : list) if (MemoryStore.same(o, v)) return true;
        return false;
    }

    /** Compares a document's ordered values with a cursor, in the query's directions. */
    private int compareToBound(DocumentSnapshot doc, List<Object> bound) {
        for (int i = 0; i < bound.size(); i++) {
            Order o = orders.get(i);
            int c = MemoryStore.compare(value(doc, o.field), bound.get(i));
            if (c != 0) return o.descending ? -c : c;
        }
        return 0;
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store.children(collectionPath)) {
            DocumentSnapshot d = new DocumentSnapshot(firestore, e.getKey(), e.getValue());
            if (matches(d)) docs.add(d);
        }
        List<Order> all = new ArrayList<>(orders);
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).descending;
        all.add(new Order(FieldPath.DOCUMENT_ID, lastDescending));
        docs.sort((a, b) -> {
            for (Order o : all) {
                int c = MemoryStore.compare(value(a, o.field), value(b, o.field));
                if (c != 0) return o.descending ? -c : c;
            }
            return 0;
        });
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot d : docs) {
            if (startAt != null && compareToBound(d, startAt) < 0) continue;
            if (endAt != null && compareToBound(d, endAt) > 0) continue;
            if (limit >= 0 && out.size() >= limit) break;
            out.add(d);
        }
        return new QuerySnapshot(this, out);
    }

    @Override
    public String toString() {
        return "Query(" + collectionPath + ", " + filters.size() + " filters, orders "
                + Arrays.toString(orders.stream().map(o -> o.field).toArray()) + ")";
    }
}
