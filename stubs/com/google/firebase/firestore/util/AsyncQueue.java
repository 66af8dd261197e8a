// Stand-in for firebase-firestore's util.AsyncQueue (not served): b runs a task and gives nothing back.
package com.google.firebase.firestore.util;

public final class AsyncQueue {
    public static Object b(Runnable task) {
        task.run();
        return null;
    }
}
