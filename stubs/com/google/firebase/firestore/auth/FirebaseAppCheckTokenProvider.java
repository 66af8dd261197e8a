// Stand-in for firebase-firestore's internal auth.FirebaseAppCheckTokenProvider (not served): the in-memory database asks for no App Check token, so a token result is dropped and c passes a task's result on.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;

public final class FirebaseAppCheckTokenProvider {
    public static void b(FirebaseAppCheckTokenProvider provider, AppCheckTokenResult result) {
    }

    public static Object c(Task task) {
        return task.getResult();
    }
}
