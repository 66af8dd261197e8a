/*
 * Adapts a stored value to a Firebase ComponentFactory: create chooses the builder by kind, with 0
 * going to Component.b and any other kind to Component.a, and each builder gets the value and the
 * container.
 */
package app.components;

import firebase.lambdas.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object value;

    public ComponentFactoryAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return Component.b(this.value, componentContainer);
            default:
                return Component.a(this.value, componentContainer);
        }
    }
}
