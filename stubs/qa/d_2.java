// Stand-in for WorkManager's Preference (a key and its long value) under its lost name.
package qa;

public final class d_2 {
    public final String a;
    public final Long b;

    public d_2(String key, Long value) {
        this.a = key;
        this.b = value;
    }
}
