// Stand-in for Play services' Preconditions under its lost name: hands on to the real one.
package com.google.android.gms.common.internal;

public final class j0_2 {
    private j0_2() {
    }

    /** checkNotEmpty(string). */
    public static String i(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** checkNotNull(reference, message). */
    public static <T> T j(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
