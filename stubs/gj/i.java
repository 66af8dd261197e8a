// Stand-in for kotlin.text.StringsKt under a lost name (the members the code calls): hands on to kotlin-stdlib.
package gj;

import java.util.List;

import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    /** isBlank (a null counts as blank). */
    public static boolean K0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** trim. */
    public static CharSequence c1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substringBefore(delimiter). */
    public static String P0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String b1(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String Y0(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** split(delimiters); mask 6 leaves ignoreCase and limit at their defaults, mask 2 splits into at most 2 parts. */
    public static List<String> U0(CharSequence text, String[] delimiters, int mask) {
        int limit = (mask & 4) != 0 ? 0 : 2;
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** first(). */
    public static char E0(CharSequence text) {
        return StringsKt.first(text);
    }
}
