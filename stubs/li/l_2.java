// Stand-in for kotlin.collections.CollectionsKt under a lost name (N0 = getOrNull, T0 = lastOrNull, e1 = take): hands on to kotlin-stdlib.
package li;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** list.getOrNull(index). */
    public static Object N0(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** list.lastOrNull(). */
    public static Object T0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** iterable.take(n); a raw List, so Java callers may cast it to the element type they hold. */
    @SuppressWarnings("rawtypes")
    public static List e1(Iterable<?> iterable, int n) {
        @SuppressWarnings("unchecked")
        Iterable<Object> items = (Iterable<Object>) iterable;
        return CollectionsKt.take(items, n);
    }
}
