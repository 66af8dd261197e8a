// Stand-in for Kotlin's ResultKt under a lost name (b0 = throwOnFailure, I = createFailure): hands on to kotlin-stdlib.
package a;

public final class a_2 {
    private a_2() {
    }

    /** Throws the exception when the value is a failed Result, as resumed state machines do first. */
    public static void b0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed Result holding the exception (what runCatching leaves behind). */
    public static Object I(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
