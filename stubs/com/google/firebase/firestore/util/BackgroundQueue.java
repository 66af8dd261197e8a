// Stand-in for firebase-firestore's util.BackgroundQueue (not served): an executor running its tasks on background threads.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class BackgroundQueue implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
