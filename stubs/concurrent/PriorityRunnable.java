// Stand-in for Play services' thread-priority runnable (com.google.android.gms.common.util.concurrent.zza, package
// private there) under a readable look-alike name: sets the running thread's priority, then runs the task.
package concurrent;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    private final Runnable task;
    private final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
