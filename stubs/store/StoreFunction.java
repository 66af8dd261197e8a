// Stand-in for datatransport's SQLiteEventStore.Function under a readable name.
package store;

public interface StoreFunction {
    Object apply(Object input);
}
