// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under its lost name: a(composer) = its current
// value, read through the real composable getter.
package d;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class k_2 {
    private k_2() {
    }

    public static OnBackPressedDispatcherOwner a(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
    }
}
