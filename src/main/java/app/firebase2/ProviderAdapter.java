/*
 * Provider whose get() builds a value from the stored source on every call, choosing by kind. Kind
 * 0 treats the source as a FirebaseApp, kind 1 as a String, and any other kind as a
 * ComponentRegistrar. A source of the wrong type fails with ClassCastException when get() is
 * called, not at construction.
 */
package app.firebase2;

import com.google.firebase.FirebaseApp;
import firebase.lambdas.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import firebase.lambdas.ComponentRuntime;
import com.google.firebase.inject.Provider;
import firebase.lambdas.FirebaseInstallations;

public final class ProviderAdapter implements Provider {
    public final int kind;
    public final Object source;

    public ProviderAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return FirebaseInstallations.d((FirebaseApp) this.source);
            case 1:
                return ComponentDiscovery.a((String) this.source);
            default:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.source);
        }
    }
}
