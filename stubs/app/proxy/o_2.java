// Stand-in for kotlin.text.StringsKt under a lost name (o0 = toDoubleOrNull): hands on to kotlin-stdlib.
package app.proxy;

public final class o_2 {
    private o_2() {
    }

    public static Double o0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
