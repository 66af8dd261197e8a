// Stand-in for a class under its lost name into which R8 outlined short code sequences (k: setting a
// MutableState<Boolean>); hands on to the real Compose runtime state.
package qa;

import androidx.compose.runtime.MutableState;

public final class f_2 {
    private f_2() {
    }

    // state.setValue(Boolean.valueOf(value))
    @SuppressWarnings("unchecked")
    public static void k(MutableState state, boolean value) {
        state.setValue(value);
    }
}
