// Stand-in for Google Analytics measurement's service hub (zzhy) under its lost name, as the trigger-URI callback
// reads it: u = the config (P answers a feature flag: all off here), j() = the id provider (L = the app id).
package zd;

public class k1_2 {
    public final Config u = new Config();
    private final Ids ids = new Ids();

    public Ids j() {
        return ids;
    }

    public static final class Config {
        public boolean P(String packageName, x_2 flag) {
            return false;
        }
    }

    public static final class Ids {
        public String L() {
            return "";
        }
    }
}
