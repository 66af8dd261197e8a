// Stand-in for Google Analytics measurement's delayed task (zzaz) under its lost name: b schedules a retry after a
// delay; no measurement service runs here, so nothing is scheduled.
package zd;

public class k2_2 {
    public k2_2(Object host, Object app, int kind) {
    }

    public void b(long delayMillis) {
    }
}
