// Stand-in for kotlin.text.StringsKt (toDoubleOrNull, toFloatOrNull) under a lost name: hands on to kotlin-stdlib.
package gj;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** toDoubleOrNull. */
    public static Double o0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** toFloatOrNull. */
    public static Float p0(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
