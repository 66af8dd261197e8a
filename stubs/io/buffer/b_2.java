// Stand-in for Okio's JVM helpers under a lost name (f = isAndroidGetsocknameError): hands on to okio.
package io.buffer;

public final class b_2 {
    private b_2() {
    }

    public static boolean f(AssertionError error) {
        return okio.Okio.isAndroidGetsocknameError(error);
    }
}
