// Stand-in for a lost-name class holding library functions (b0 = Kotlin's throwOnFailure, I = createFailure, a =
// activity-compose's BackHandler): hands on to kotlin-stdlib and activity-compose.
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

    /** BackHandler(enabled, onBack), called with the composer. */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer, changed, 0);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) with its content lambda (see LazyColumnCall). */
    public static void n(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        LazyColumnCall.n(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
            overscroll, content, composer, defaults);
    }
}
