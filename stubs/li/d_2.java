// Stand-in for kotlin.collections.AbstractList under its lost name (d = size): a read-only list over get and d.
package li;

public abstract class d_2 extends java.util.AbstractList<Object> {
    public abstract int d();

    @Override
    public final int size() {
        return d();
    }
}
