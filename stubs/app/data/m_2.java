// Stand-in for kotlin.collections' CollectionsKt (listOf, throwIndexOverflow) under a lost name: hands on to kotlin-stdlib.
package app.data;

public final class m_2 {
    private m_2() {
    }

    /** listOf(vararg elements). */
    public static <T> java.util.List<T> o0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(): an index counter wrapped past Int.MAX_VALUE. */
    public static void s0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
