/*
 * Presents the slice of a shared int array from start (inclusive) to end (exclusive) as a
 * fixed-size List of Integer. Reads and set go straight to that array, so writes show in every
 * view over it, and subList returns another view over the same array with shifted bounds. The
 * search methods scan the raw array and convert matches back to slice-relative positions.
 */
package app.util.ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import ui.helpers.ComposeUtils;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Integer) {
            int element = (Integer) object;
            int index = start;
            // Non-Integer arguments, null included, return false; the scan stops at the first
            // match, and reaching end means the value is absent.
            while (index < end && values[index] != element) {
                index++;
            }
            return index < end;
        }
        return false;
    }

    @Override
    public final boolean equals(Object value) {
        if (value == this) {
            return true;
        }
        if (!(value instanceof IntArrayView)) {
            // Other objects fall back to AbstractList equality, which compares element by element
            // with any List.
            return super.equals(value);
        }
        IntArrayView other = (IntArrayView) value;
        int currentSize = size();
        if (other.size() != currentSize) {
            return false;
        }
        for (int i = 0; i < currentSize; i++) {
            // Each side is offset by its own start, so views at different positions compare by
            // content.
            int value1 = values[start + i];
            int value2 = other.values[other.start + i];
            if (value1 != value2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ComposeUtils.checkElementIndex(index, size());
        // The index is slice-relative: with start 2, get(1) reads values[3].
        int actualIndex = this.start + index;
        return values[actualIndex];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Uses the same 31-based fold as List.hashCode, so it matches an ImmutableIntArray holding
        // the same ints.
        for (int index = start; index < end; index++) {
            hash = hash * 31 + values[index];
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            int target = (Integer) element;
            int index = start;
            while (index < end && values[index] != target) {
                index++;
            }
            // The result is the position within the slice: start 2 with a match at values[4] gives
            // 2.
            return index < end ? index - start : -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int target = (Integer) obj;
            // The scan runs backward from end - 1, so the last match is found first.
            int index = end - 1;
            while (index >= start && values[index] != target) {
                index--;
            }
            return index >= start ? index - start : -1;
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object value) {
        // Only Integer values are accepted; anything else throws ClassCastException here.
        Integer integer = (Integer) value;
        ComposeUtils.checkElementIndex(index, size());
        int actualIndex = this.start + index;
        int[] array = this.values;
        int previousValue = array[actualIndex];
        array[actualIndex] = integer;
        return previousValue;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Equal bounds give Collections.EMPTY_LIST; otherwise, with start 2, subList(1, 3) becomes
        // a view over 3 to 5.
        ComposeUtils.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int currentStart = this.start;
        int newStart = fromIndex + currentStart;
        int newEnd = currentStart + toIndex;
        return new IntArrayView(newStart, newEnd, values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[');
        int currentIndex = start;
        // The first element is written before the loop, so separators go only between elements.
        builder.append(values[currentIndex]);
        while (true) {
            currentIndex++;
            if (currentIndex >= end) {
                break;
            }
            builder.append(", ");
            builder.append(values[currentIndex]);
        }
        builder.append(']');
        return builder.toString();
    }
}
