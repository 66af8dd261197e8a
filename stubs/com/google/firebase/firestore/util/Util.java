// Stand-in for firebase-firestore's util.Util (not served): d is a continuation passing a task's result on.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;

public final class Util {
    public static Object d(Task task) {
        return task.getResult();
    }
}
