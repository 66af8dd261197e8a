// Stand-in for Google Analytics measurement's log-argument wrapper (zzeu.zza) under its lost name: K keeps a value
// out of the logged text's formatting; here it is the value itself.
package zd;

public final class q0_2 {
    private q0_2() {
    }

    public static Object K(String value) {
        return value;
    }
}
