// Stand-in for kotlin.Lazy under its lost name: a real Lazy; of() adapts one from the library.
package ki;

public interface n_2 extends kotlin.Lazy<Object> {

    @SuppressWarnings("unchecked")
    static n_2 of(kotlin.Lazy<?> lazy) {
        if (lazy instanceof n_2) {
            return (n_2) lazy;
        }
        kotlin.Lazy<Object> real = (kotlin.Lazy<Object>) lazy;
        return new n_2() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
