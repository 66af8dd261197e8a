// Stand-in for a library Supplier interface under its lost name: get gives one value.
package ge;

public interface q_2 {
    Object get();
}
