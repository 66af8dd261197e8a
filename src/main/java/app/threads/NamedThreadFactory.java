/*
 * Gives every thread the same fixed name. Each task is wrapped in a PriorityRunnable with 1 before
 * the platform default factory makes the thread, and the default name it assigns is then replaced.
 */
package app.threads;

import com.google.android.gms.common.internal.Preconditions;

import concurrent.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable priorityRunnable = new PriorityRunnable(runnable, 1);
        Thread thread = defaultFactory.newThread(priorityRunnable);
        thread.setName(name);
        return thread;
    }
}
