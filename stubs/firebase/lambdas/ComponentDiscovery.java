// Stand-in for firebase-components' ComponentDiscovery under the lost name of its lazy registrar lambda (a =
// instantiate the named registrar): hands on to the real lambda.
package firebase.lambdas;

public final class ComponentDiscovery {
    private ComponentDiscovery() {
    }

    public static Object a(String registrarName) {
        return Lambdas.unchecked(com.google.firebase.components.ComponentDiscovery.class, "lambda$discoverLazy$0", null,
                new Class<?>[] {String.class}, registrarName);
    }
}
