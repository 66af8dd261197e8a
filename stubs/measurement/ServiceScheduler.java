// Stand-in for Play services measurement's service core under a readable name: its store, the consent kept per
// package, each package's app info (instance id) and its logger.
package measurement;

import android.util.Log;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ServiceScheduler {
    public DataStore dataStore;
    private final Map<String, ConsentState> consents = new HashMap<>();
    private final Map<String, AppInfo> apps = new HashMap<>();
    private final Logger logger = new Logger();

    public synchronized void ensureInitialized() {
        if (dataStore == null) dataStore = new DataStore();
    }

    public static void checkInitialized(DataStore dataStore) {
        if (dataStore == null) throw new IllegalStateException("Component not initialized");
    }

    // A package with no stored consent has every type granted.
    public synchronized ConsentState consentState(String packageName) {
        ConsentState state = consents.get(packageName);
        return state != null ? state : new ConsentState(100, EnumSet.allOf(ConsentType.class));
    }

    public ConsentState consentFor(String packageName) {
        return consentState(packageName);
    }

    public synchronized AppInfo appInfo(AppMetadata metadata) {
        AppInfo info = apps.get(metadata.packageName);
        if (info == null) {
            info = new AppInfo(UUID.randomUUID().toString().replace("-", ""));
            apps.put(metadata.packageName, info);
        }
        return info;
    }

    public Logger logger() {
        return logger;
    }

    public static final class AppInfo {
        private final String instanceId;

        AppInfo(String instanceId) {
            this.instanceId = instanceId;
        }

        public String instanceId() {
            return instanceId;
        }
    }

    public static final class Logger {
        public final Level warning = new Level();

        public static final class Level {
            public void log(String message) {
                Log.w("FA", message);
            }
        }
    }
}
