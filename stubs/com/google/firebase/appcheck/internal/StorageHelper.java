// Stand-in for firebase-appcheck's internal StorageHelper (not served): a gives the token store of one app,
// which keeps nothing here.
package com.google.firebase.appcheck.internal;

import android.content.Context;

public final class StorageHelper {
    private StorageHelper() {
    }

    public static StorageHelper a(Context context, String persistenceKey) {
        return new StorageHelper();
    }
}
