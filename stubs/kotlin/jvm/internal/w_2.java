// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its lost name: a = the captured variable.
package kotlin.jvm.internal;

public final class w_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
