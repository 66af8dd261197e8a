package app.cache;

/** What an ExpiryWatchdog watches: told once when its timeout passes before the watchdog is let go. */
public interface WatchdogTarget {
    void onTimeout();
}
