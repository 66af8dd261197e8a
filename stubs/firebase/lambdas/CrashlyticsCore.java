// Stand-in for firebase-crashlytics' CrashlyticsCore under the lost name of its previous-crash check lambda (b):
// wraps the real core and hands on to the real lambda.
package firebase.lambdas;

public final class CrashlyticsCore {
    public final com.google.firebase.crashlytics.internal.common.CrashlyticsCore real;

    public CrashlyticsCore(com.google.firebase.crashlytics.internal.common.CrashlyticsCore real) {
        this.real = real;
    }

    public static Object b(CrashlyticsCore core) {
        return Lambdas.unchecked(com.google.firebase.crashlytics.internal.common.CrashlyticsCore.class,
                "lambda$checkForPreviousCrash$10", core.real, new Class<?>[0]);
    }
}
