// Stand-in for kotlin.collections.AbstractList under its lost name (d = size): a read-only list over get and d.
package li;

public abstract class d_2 extends java.util.AbstractList<Object> {
    protected d_2() {
    }

    // Okio's Options passes 0 here (a decompiled marker): same as the plain constructor.
    protected d_2(int unused) {
    }

    public abstract int d();

    @Override
    public final int size() {
        return d();
    }
}
