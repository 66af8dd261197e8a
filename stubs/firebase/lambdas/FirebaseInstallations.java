// Stand-in for firebase-installations' FirebaseInstallations under the lost names of its lambdas (a = the getToken
// body, b = the doRegistrationOrRefresh body, d = the IidStore factory): wraps the real instance and hands on to the
// real lambdas.
package firebase.lambdas;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstallations {
    private static final Class<?> REAL = com.google.firebase.installations.FirebaseInstallations.class;

    public final com.google.firebase.installations.FirebaseInstallations real;

    public FirebaseInstallations(com.google.firebase.installations.FirebaseInstallations real) {
        this.real = real;
    }

    public static void a(FirebaseInstallations installations, boolean forceRefresh) {
        Lambdas.unchecked(REAL, "lambda$getToken$2", installations.real, new Class<?>[] {boolean.class}, forceRefresh);
    }

    public static void b(FirebaseInstallations installations, boolean forceRefresh) {
        Lambdas.unchecked(REAL, "lambda$doRegistrationOrRefresh$3", installations.real, new Class<?>[] {boolean.class},
                forceRefresh);
    }

    public static Object d(FirebaseApp app) {
        return new com.google.firebase.installations.local.IidStore(app);
    }
}
