// Stand-in for kotlin.collections.CollectionsKt under a lost name (o0 = listOf, s0 = throwIndexOverflow): hands on to kotlin-stdlib.
package li;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** listOf(elements). */
    public static List<Object> o0(Object... elements) {
        // A Kotlin caller hands the decompiled call's array as the one element
        if (elements.length == 1 && elements[0] instanceof Object[]) elements = (Object[]) elements[0];
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(): an index went past Int.MAX_VALUE. */
    public static void s0() {
        CollectionsKt.throwIndexOverflow();
    }
}
