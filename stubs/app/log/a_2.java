// Stand-in for Kotlin's ResultKt / EnumEntriesKt under a lost name (b0 = throwOnFailure, N = enumEntries): hands on to kotlin-stdlib.
package app.log;

public final class a_2 {
    private a_2() {
    }

    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The entries of an enum, from its values(). */
    public static ri.a_2 N(Enum<?>[] values) {
        return new ri.b_2(values);
    }
}
