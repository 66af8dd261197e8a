/*
 * Component factory for the Firebase component container, exposed as the single INSTANCE. create
 * asks the container for every ComposeHelpers registration and returns a new ComponentRegistry
 * when there are none. If the set has any entry, create throws ClassCastException instead of
 * returning.
 */
package components.factory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.data.ComposeHelpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ComponentFactoryImpl implements ComponentFactory {

    public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

    @Override
    public Object create(ComponentContainer container) {
        Set components = container.setOf(ComposeHelpers.class);
        ComponentRegistry handler = new ComponentRegistry();
        HashMap componentMap = new HashMap();
        HashMap setMap = new HashMap();
        Iterator iterator = components.iterator();
        if (iterator.hasNext()) {
            Object registered = iterator.next();
            // getClass dereferences the entry, so a null element throws NullPointerException
            // before the ClassCastException below.
            registered.getClass();
            // Any registered entry has an incompatible type.
            throw new ClassCastException();
        }
        return handler;
    }
}
