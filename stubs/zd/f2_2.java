// Stand-in for Google Analytics measurement's trigger-URI registrar (zzjq) under its lost name, as the callback
// reads it: b = the service hub, x = a registration in flight, y = the retry delay in seconds, z = the retry task,
// B = a background-restricted failure; C() = storage of registered URIs, Z() = the queue of pending triggers,
// zzj() = the log, E() = the worker-thread check, e0() = go on with the next trigger. Plain: nothing is registered.
package zd;

import android.util.SparseArray;
import java.util.ArrayDeque;
import java.util.Queue;

public class f2_2 {
    public Object b = new k1_2();
    public boolean x;
    public int y = 1;
    public k2_2 z;
    public boolean B;

    private final Storage storage = new Storage();
    private final Queue<o3_2> pending = new ArrayDeque<>();
    private final Log log = new Log();

    public void E() {
    }

    public void e0() {
    }

    public Storage C() {
        return storage;
    }

    public Queue<o3_2> Z() {
        return pending;
    }

    public Log zzj() {
        return log;
    }

    /** The registered trigger URIs by source: N reads them, I stores them. */
    public static final class Storage {
        private SparseArray<Long> registered = new SparseArray<>();

        public SparseArray<Long> N() {
            return registered.clone();
        }

        public void I(SparseArray<Long> values) {
            registered = values;
        }
    }

    /** The measurement log's levels (B = verbose, x = warning, u = error). */
    public static final class Log {
        public final Level B = new Level(android.util.Log.VERBOSE);
        public final Level x = new Level(android.util.Log.WARN);
        public final Level u = new Level(android.util.Log.ERROR);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(String message, Object a) {
            android.util.Log.println(priority, "FA", message + ": " + a);
        }

        public void c(String message, Object a, Object b) {
            android.util.Log.println(priority, "FA", message + ": " + a + ", " + b);
        }

        public void d(String message, Object a, Object b, Object c) {
            android.util.Log.println(priority, "FA", message + ": " + a + ", " + b + ", " + c);
        }
    }
}
