// Stand-in for kotlin.text.StringsKt under a lost name (K0 = isBlank, a null counting as blank): hands on to kotlin-stdlib.
package app.proxy;

public final class i {
    private i() {
    }

    public static boolean K0(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
