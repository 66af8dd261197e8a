// Stand-in for a lost-name class holding library top-level functions (A/B = coerceIn, Z = roundToInt, S = listOf(one),
// W = activity-compose's rememberLauncherForActivityResult; s = the app's stat card): hands on to kotlin-stdlib and
// activity-compose.
package zi;

import java.util.List;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** value.coerceIn(min, max). */
    public static float A(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max). */
    public static int B(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.roundToInt(). */
    public static int Z(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** value.roundToInt(). */
    public static int Z(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** listOf(element). */
    public static List<Object> S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult), called with the composer: the launcher as the first
     * commit's LauncherCallback (its holder keeps the registered launcher).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static app.compose.ui.LauncherCallback W(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        ManagedActivityResultLauncher real =
                ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1<Object, Unit>) onResult, composer, changed);
        app.compose.ui.a_2 holder = new app.compose.ui.a_2();
        holder.a = new f.h_2((androidx.activity.result.ActivityResultLauncher) real);
        return new app.compose.ui.LauncherCallback(holder);
    }

    /** material-icons' Icons.AutoMirrored.Filled.Send (the message Send button). */
    public static f2.f_2 N() {
        return f2.f_2.of(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The app's stat card (icon, value, unit, label, colour, modifier), R8 moved here: see StatCards. */
    public static void s(Object icon, String value, String unit, String label, long color, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed) {
        StatCards.show(icon, value, unit, label, color, modifier, composer);
    }
}
