/*
 * Reads a float from the low half of a packed long and flips a boolean state when that float
 * passes 3 in either direction. It always returns 0.
 */
package app.profile3;

import androidx.compose.runtime.MutableState;

public final class ThresholdSensor implements l2.a_2 {
    public final MutableState state;

    public ThresholdSensor(MutableState state) {
        this.state = state;
    }

    @Override
    public final long O(int i, long j) {
        // The low 32 bits of the packed value hold a float.
        float intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        MutableState state2 = this.state;
        // Values from -3 to 3 inclusive leave the state as it was, so 2.5 changes nothing while
        // 3.5 sets it to true.
        if (intBitsToFloat < -3.0f) {
            state2.setValue(Boolean.FALSE);
        } else if (Float.intBitsToFloat((int) (j & 4294967295L)) > 3.0f) {
            state2.setValue(Boolean.TRUE);
        }
        return 0L;
    }
}
