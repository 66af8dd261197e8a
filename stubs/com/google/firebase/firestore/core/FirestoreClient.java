// Stand-in for firebase-firestore's internal core.FirestoreClient (not served): g passes a task's result on, i hears a log line.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class FirestoreClient {
    public static Object g(Task task) {
        return task.getResult();
    }

    public static void i(String value) {
    }
}
