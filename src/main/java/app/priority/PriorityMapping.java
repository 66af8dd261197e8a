/*
 * Two-way table between three e_2 priorities and the ints 0, 1 and 2, filled once at class
 * initialization. The SparseArray is built from the HashMap's entries, so the two stay inverse.
 * toValue reads the forward map and fromValue the reverse, and each throws on input it lacks.
 */
package app.priority;

import android.util.SparseArray;

import app.text.MiscUtils;

import bc.e_2;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps each priority to a fixed int and back.
 */
public abstract class PriorityMapping {

    public static final HashMap priorityToInt = new HashMap();

    public static final SparseArray intToPriority = new SparseArray();

    static {
        priorityToInt.put(e_2.DEFAULT, 0);
        priorityToInt.put(e_2.VERY_LOW, 1);
        priorityToInt.put(e_2.HIGHEST, 2);
        // HashMap key order is unspecified, but SparseArray.append accepts keys in any order, and
        // the three values are distinct, so each int maps back to exactly one priority.
        for (e_2 key : (Set<e_2>) priorityToInt.keySet()) {
            intToPriority.append((Integer) priorityToInt.get(key), key);
        }
    }

    public static int toValue(e_2 priority) {
        Integer value = (Integer) priorityToInt.get(priority);
        // Any e_2 other than DEFAULT, VERY_LOW or HIGHEST, and also null, has no entry and throws
        // IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static e_2 fromValue(int stableValue) {
        // fromValue(2) returns HIGHEST; 3 or -1 finds nothing and throws IllegalArgumentException.
        e_2 priority = (e_2) intToPriority.get(stableValue);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(MiscUtils.concatStringAndInt("Unknown Priority for value ", stableValue));
    }
}
