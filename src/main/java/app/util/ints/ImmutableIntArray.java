/*
 * Holds an int array as a value, with element-wise equality, a hash, and a bracketed text form.
 * The array is stored as given, not copied, and length is read once at construction.
 */
package app.util.ints;

import java.io.Serializable;

import ui.helpers.ComposeUtils;

public final class ImmutableIntArray implements Serializable {
    public static final int EMPTY_LENGTH = 0;
    public final int[] values;
    public final int length;

    static {
        new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.length = values.length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) object;
        int otherLength = other.length;
        int currentLength = length;
        if (currentLength != otherLength) {
            return false;
        }
        // The lengths already match, so the loop walks both arrays together, and the first
        // differing element ends it with false.
        for (int i = 0; i < currentLength; i++) {
            ComposeUtils.checkElementIndex(i, currentLength);
            int currentValue = values[i];
            ComposeUtils.checkElementIndex(i, otherLength);
            int otherValue = other.values[i];
            if (currentValue != otherValue) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < length; i++) {
            // This is the same 31-based fold as List.hashCode over boxed ints: {1, 2} gives (1 *
            // 31 + 1) * 31 + 2 = 994.
            hash = hash * 31 + values[i];
        }
        return hash;
    }

    @Override
    public final String toString() {
        int currentLength = length;
        if (currentLength == 0) {
            return "[]";
        }
        // Five chars per element is only a capacity guess; {1, 2} yields "[1, 2]".
        StringBuilder builder = new StringBuilder(currentLength * 5);
        builder.append('[');
        builder.append(values[0]);
        for (int i = 1; i < currentLength; i++) {
            builder.append(", ");
            builder.append(values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
