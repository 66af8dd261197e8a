// Stand-in for firebase-appcheck's internal DefaultFirebaseAppCheck (not served): c takes a new token and
// hands it back as a finished task; nothing checks app attestation here.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;

public final class DefaultFirebaseAppCheck {
    public static Task c(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        return Tasks.forResult(token);
    }
}
