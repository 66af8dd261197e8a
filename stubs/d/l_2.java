// Stand-in for activity-compose's ManagedActivityResultLauncher under its lost name: IS-A the real
// ActivityResultLauncher; a(input) = launch. of() hands on to a launcher of the library.
package d;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public abstract class l_2 extends ActivityResultLauncher<Object> {
    public void a(Object input) {
        launch(input, null);
    }

    @SuppressWarnings("unchecked")
    public static l_2 of(ActivityResultLauncher<?> launcher) {
        if (launcher instanceof l_2) {
            return (l_2) launcher;
        }
        ActivityResultLauncher<Object> real = (ActivityResultLauncher<Object>) launcher;
        return new l_2() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
                real.launch(input, options);
            }

            @Override
            public void unregister() {
                real.unregister();
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return real.getContract();
            }
        };
    }
}
