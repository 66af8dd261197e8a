// Stand-in for firebase-firestore's internal core.Transaction (not served): b passes a task's result on.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class Transaction {
    public static Object b(Task task) {
        return task.getResult();
    }
}
