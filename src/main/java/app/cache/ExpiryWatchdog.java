/*
 * Runs a thread, started from its own constructor, that waits up to timeoutMillis on a one-count
 * latch. If nobody counts the latch down in time, or the wait is interrupted, it calls onTimeout
 * on its target and sets expired. The target is held only through a weak reference, so a target
 * that has been collected gets no callback.
 */
package app.cache;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ExpiryWatchdog extends Thread {
    public final WeakReference owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean expired;

    public ExpiryWatchdog(WatchdogTarget target, long timeoutMillis) {
        this.owner = new WeakReference(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.expired = false;
        // All fields are assigned before start(), so run sees them already set.
        start();
    }

    @Override
    public final void run() {
        WeakReference weakReference = this.owner;
        try {
            // await returns false only when the time ran out with the count still at 1.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                WatchdogTarget target = (WatchdogTarget) weakReference.get();
                if (target != null) {
                    target.onTimeout();
                    this.expired = true;
                }
            }
        } catch (InterruptedException e) {
            WatchdogTarget target = (WatchdogTarget) weakReference.get();
            if (target != null) {
                target.onTimeout();
                this.expired = true;
            }
        }
    }
}
