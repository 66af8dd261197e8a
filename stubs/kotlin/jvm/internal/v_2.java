// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its lost name: a = the captured variable.
package kotlin.jvm.internal;

public final class v_2 implements java.io.Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
