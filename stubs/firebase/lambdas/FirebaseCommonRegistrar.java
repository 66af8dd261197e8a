// Stand-in for firebase-common's FirebaseCommonRegistrar under the lost names of its version-extractor lambdas (a..d =
// lambda$getComponents$0..3, in order; each reads one string about the device or app from a Context): hands on to the
// real lambdas.
package firebase.lambdas;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        return extract("lambda$getComponents$0", context);
    }

    public static String b(Context context) {
        return extract("lambda$getComponents$1", context);
    }

    public static String c(Context context) {
        return extract("lambda$getComponents$2", context);
    }

    public static String d(Context context) {
        return extract("lambda$getComponents$3", context);
    }

    private static String extract(String name, Context context) {
        return (String) Lambdas.unchecked(com.google.firebase.FirebaseCommonRegistrar.class, name, null,
                new Class<?>[] {Context.class}, context);
    }
}
