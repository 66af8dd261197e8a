/*
 * Orders WalkSession, PopularRoute or ki.o_2 values from largest to smallest key, with the mode
 * fixed at construction choosing which type and key apply. All three branches hand the null-aware
 * comparison to WalkScreenComponents.compareNullable.
 */
package app.ui2;

import app.log.WalkScreenComponents;
import com.solleza.strengthbuilder.model.PopularRoute;
import com.solleza.strengthbuilder.model.WalkSession;
import java.util.Comparator;

public final class RankingComparator implements Comparator {
    public final int comparisonMode;

    /**
     * Mode 0 reads session start timestamps and mode 1 reads route likes. Every other value falls
     * through to the ki.o_2 branch, so the mode must match the element type or the casts throw
     * ClassCastException.
     */
    public RankingComparator(int comparisonMode) {
        this.comparisonMode = comparisonMode;
    }

    // All modes sort in descending order
    @Override
    public final int compare(Object first, Object second) {
        switch (comparisonMode) {
            case 0:
                return WalkScreenComponents.compareNullable(((WalkSession) second).getStartTs(), ((WalkSession) first).getStartTs());
            case 1:
                return WalkScreenComponents.compareNullable(((PopularRoute) second).getLikes(), ((PopularRoute) first).getLikes());
            default:
                // Field b of each pair is cast to Integer, so the list must hold ki.o_2 values
                // whose b is an Integer or null.
                return WalkScreenComponents.compareNullable((Integer) ((ki.o_2) second).b, (Integer) ((ki.o_2) first).b);
        }
    }
}
