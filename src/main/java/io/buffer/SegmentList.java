/*
 * Read-only list view over an array of k_2 segments; the list size and lookups by index read that
 * array directly. The table array is stored next to it and is not read in this class. Membership
 * and search methods reject any argument that is not a k_2 before delegating to the superclass.
 */
package io.buffer;

import java.util.RandomAccess;

import io.buffer.k_2;

public final class SegmentList extends li.d_2 implements RandomAccess {
    public final k_2[] segments;
    public final int[] table;

    public SegmentList(k_2[] segments, int[] table) {
        super(0);
        this.segments = segments;
        this.table = table;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or non-k_2 argument returns false without reaching the superclass.
        if (!(obj instanceof k_2)) {
            return false;
        }
        return super.contains((k_2) obj);
    }

    /**
     * The list size is the number of segments.
     */
    @Override
    public final int d() {
        return this.segments.length;
    }

    @Override
    public final Object get(int i) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array access.
        return this.segments[i];
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything that is not a k_2, including null, gives -1; lastIndexOf follows the same rule.
        if (!(obj instanceof k_2)) {
            return -1;
        }
        return super.indexOf((k_2) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof k_2)) {
            return -1;
        }
        return super.lastIndexOf((k_2) obj);
    }
}
