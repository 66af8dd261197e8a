// Stand-in for kotlinx.coroutines.flow.internal.NullSurrogate under a lost name: b = the NULL marker.
package mj;

public final class c_2 {
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private c_2() {
    }
}
