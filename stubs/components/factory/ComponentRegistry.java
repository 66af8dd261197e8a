// Stand-in for the registry a Firebase component factory builds (components.factory.ComponentFactoryImpl makes it
// when no entry is registered): an empty registry.
package components.factory;

public final class ComponentRegistry {
    public ComponentRegistry() {
    }
}
