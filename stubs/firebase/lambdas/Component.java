// Stand-in for firebase-components' Component under the lost names of its value factories (a, b: the factory of
// Component.of / intoSet, which gives back the value it was made with).
package firebase.lambdas;

import com.google.firebase.components.ComponentContainer;

public final class Component {
    private Component() {
    }

    public static Object a(Object value, ComponentContainer container) {
        return value;
    }

    public static Object b(Object value, ComponentContainer container) {
        return value;
    }
}
