// Stand-in for a lost-name class that holds several library top-level functions (p = a map view model step (plain), N = Compose's Int.sp, f = a
// Boolean state's value, B = Kotlin's SetsKt.build, D = Glance's widget session key, p0 = toString; W / X = the
// runtime's scope-map removals, y = a suspending step that completes at once): hands on to them.
package li;

public final class d0_2 {
    /** ScopeMap.remove(key, scope): the scope no longer reads key. */
    public static void W(c1.ScopeMap map, Object key, Object scope) {
        map.remove(key, scope);
    }

    /** ScopeMap.removeScope(scope): the scope is dropped from every key. */
    public static void X(c1.ScopeMap map, Object scope) {
        map.removeScope(scope);
    }

    /** A suspending step with nothing to wait for: it completes at once with Unit. */
    public static Object y(Object arg, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    private d0_2() {
    }

    /** value.sp, as the packed TextUnit. */
    public static long N(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The Boolean held by a state (a delegated `by mutableStateOf(false)` read). */
    public static boolean f(androidx.compose.runtime.State<?> state) {
        return (Boolean) state.getValue();
    }

    /** buildSet's build(): the builder itself, now complete. */
    public static mi.i B(mi.i builder) {
        return builder.build();
    }

    /** The name of a Glance app widget's session. */
    public static String D(int appWidgetId) {
        return "appWidget-" + appWidgetId;
    }

    /** String.valueOf(value), for messages. */
    public static String p0(Object value) {
        return String.valueOf(value);
    }

    // The shared image, canvas and draw scope a cached handle bitmap is drawn into (foundation's text handles).
    public static z1.f_2 a_3;
    public static z1.u_2 b;
    public static b2.b_2 c;

    /** foundation's LazyVerticalGrid (plain: only the first commit's library code calls it). */
    public static void h(Object modifier, Object state, Object slots, Object padding, Object fling, boolean scrollEnabled,
            Object overscroll, Object verticalArrangement, Object horizontalArrangement, Object content,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
    }

    /** The app's route map composable R8 moved here: ui.map.LottieAnimationContent (the first five parameters). */
    @SuppressWarnings("unchecked")
    public static void o(java.util.List<?> points, boolean isRunning, androidx.compose.ui.Modifier modifier, Object currentLocation,
            boolean showStartEnd, boolean a, boolean b, boolean c, Object d, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ui.map.LottieAnimationContentKt.LottieAnimationContent(
                (java.util.List<com.solleza.strengthbuilder.model.RoutePoint>) points, isRunning, modifier,
                (com.solleza.strengthbuilder.model.RoutePoint) currentLocation, showStartEnd, composer, 0);
    }

    // A map view model's step over its items and selection (only PlaybackCoroutine's other kind names it): plain.
    public static void p(java.util.List<?> items, java.util.List<?> selected, xf.MapViewModel viewModel) {
    }
}
