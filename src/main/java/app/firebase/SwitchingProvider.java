/*
 * Defers a call that takes the context and name until get() runs. Kind 0 calls
 * DefaultHeartBeatController.b and every other kind calls StorageHelper.a, both with the stored
 * context and name, and get returns that call's result.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import firebase.lambdas.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

/** Provider that picks what it returns by a kind index. */
public final class SwitchingProvider implements Provider {

    public final String name;
    public final Context context;
    public final int kind;

    public SwitchingProvider(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object get() {
        Context ctx = context;
        // The choice is fixed at construction, and get repeats the call each time it is invoked.
        switch (kind) {

            case 0: // DefaultHeartBeatController
                return DefaultHeartBeatController
                        .b(ctx, name);
            default: // StorageHelper
                return StorageHelper
                        .a(ctx, name);

        }
    }
}
