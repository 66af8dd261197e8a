// Stand-in for kotlin.enums.EnumEntriesList under its lost name: an enum's constants as a read-only list.
package ri;

public final class b_2 extends java.util.AbstractList<Object> implements a_2, java.util.RandomAccess {
    private final Enum<?>[] entries;

    public b_2(Enum<?>[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
