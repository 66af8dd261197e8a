package app.cache;

/** Stand-in for the Play services client a library timeout thread (ExpiryWatchdog) disconnects: what an ExpiryWatchdog watches: told once when its timeout passes before the watchdog is let go. */
public interface WatchdogTarget {
    void onTimeout();
}
