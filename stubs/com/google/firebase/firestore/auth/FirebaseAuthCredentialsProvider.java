// Stand-in for firebase-firestore's internal auth.FirebaseAuthCredentialsProvider (not served): the in-memory database needs no auth token, so a continues a token task by passing its result on.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuthCredentialsProvider {
    public static Object a(FirebaseAuthCredentialsProvider provider, int counter, Task task) {
        return task.getResult();
    }
}
