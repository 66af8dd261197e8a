// Stand-in for kotlin.text.StringsKt (replace, equals, toIntOrNull) under a lost name: hands on to kotlin-stdlib.
package gj;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    /** replace(oldChar, newChar). */
    public static String u0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(oldValue, newValue). */
    public static String v0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase). */
    public static boolean r0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** toIntOrNull. */
    public static Integer y0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
