/*
 * Holds the same ActivityType lookup as ActivityTypeStyleSwitchMap, filled once when the class
 * loads: CYCLE_OUTDOOR maps to 1, WALK_INDOOR maps to 2, and all other ordinals map to 0.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.ActivityType;

public abstract class ActivityTypeSwitchMap {
    public static final int[] $SwitchMap$com$solleza$strengthbuilder$model$ActivityType;

    static {
        int[] map = new int[ActivityType.values().length];
        try {
            map[ActivityType.CYCLE_OUTDOOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ActivityType.WALK_INDOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solleza$strengthbuilder$model$ActivityType = map;
    }
}
