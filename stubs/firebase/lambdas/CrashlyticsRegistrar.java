// Stand-in for firebase-crashlytics' CrashlyticsRegistrar under the lost name of its component factory (a =
// buildCrashlytics): wraps the real registrar and hands on to it.
package firebase.lambdas;

import com.google.firebase.components.ComponentContainer;

public final class CrashlyticsRegistrar {
    public final com.google.firebase.crashlytics.CrashlyticsRegistrar real;

    public CrashlyticsRegistrar(com.google.firebase.crashlytics.CrashlyticsRegistrar real) {
        this.real = real;
    }

    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return Lambdas.unchecked(com.google.firebase.crashlytics.CrashlyticsRegistrar.class, "buildCrashlytics",
                registrar.real, new Class<?>[] {ComponentContainer.class}, container);
    }
}
