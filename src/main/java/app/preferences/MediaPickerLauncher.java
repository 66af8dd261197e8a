/*
 * Turns a kind code into one launch call on a stored launcher, so the same class can open an audio
 * picker, an image picker or a permission request. Kinds 0 and 1 pass an audio MIME array and
 * kinds 5 to 7 pass an image MIME array. Kinds 2 to 4 and any unlisted kind pass the image type as
 * a single string, and kind 8 passes an array of Android permission names.
 */
package app.preferences;

import android.os.Build;

import collect.ListBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.compose.ui.LauncherCallback;

import lists.ListBuilders;

public final class MediaPickerLauncher implements Function0 {

    public final int kind;
    public final LauncherCallback launcher;

    public MediaPickerLauncher(LauncherCallback launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Passed as a one-element array, so the launcher receives exactly one accepted
                    // type, the audio wildcard.
                    String[] mimeTypes = new String[] { "audio/*" };
                    launcher.launch(mimeTypes);
                    break;
                }
            case 1:
                {
                    String[] mimeTypes = new String[] { "audio/*" };
                    launcher.launch(mimeTypes);
                    break;
                }
            case 2:
                launcher.launch("image/*");
                break;
            case 3:
                launcher.launch("image/*");
                break;
            case 4:
                launcher.launch("image/*");
                break;
            case 5:
                {
                    String[] mimeTypes = new String[] { "image/*" };
                    launcher.launch(mimeTypes);
                    break;
                }
            case 6:
                {
                    String[] mimeTypes = new String[] { "image/*" };
                    launcher.launch(mimeTypes);
                    break;
                }
            case 7:
                {
                    String[] mimeTypes = new String[] { "image/*" };
                    launcher.launch(mimeTypes);
                    break;
                }
            case 8:
                {
                    // Requests the permissions available on this Android version.
                    ListBuilder permissions = ListBuilders.createList();
                    int sdk = Build.VERSION.SDK_INT;
                    // ACTIVITY_RECOGNITION became a runtime permission at API level 29, so it is
                    // requested only from that level on.
                    if (sdk >= 29) {
                        permissions.add("android.permission.ACTIVITY_RECOGNITION");
                    }
                    // Fine location is added on every version, so the array always holds at least
                    // one entry.
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                    // POST_NOTIFICATIONS exists from API level 33. On API 30 the array holds
                    // activity recognition and fine location; on API 34 it holds all three, in
                    // that order.
                    if (sdk >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    // toArray with an empty String array returns a String[] sized to the built
                    // list, which the launcher then receives as its input.
                    Object[] requested = ListBuilders.build(permissions).toArray(new String[0]);
                    launcher.launch(requested);
                    break;
                }
            default:
                launcher.launch("image/*");
                break;
        }

        return Unit.INSTANCE;
    }
}
