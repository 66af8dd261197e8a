// Stand-in for kotlin.jvm.internal.Ref.LongRef under its lost name: a = the captured variable.
package kotlin.jvm.internal;

public final class x_2 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
