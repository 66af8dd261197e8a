// Stand-in for firebase-components' ComponentRuntime.Builder under the lost name of its registrar provider lambda
// (a: gives back the registrar it was made with).
package firebase.lambdas;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRuntime {
    private ComponentRuntime() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static Object a(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
