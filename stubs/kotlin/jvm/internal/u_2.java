// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its lost name: a = the captured variable.
package kotlin.jvm.internal;

public final class u_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
