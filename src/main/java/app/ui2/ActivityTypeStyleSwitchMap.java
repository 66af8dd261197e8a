/*
 * Builds a lookup array once, when the class loads, that turns each ActivityType ordinal into a
 * small case number for switch statements: CYCLE_OUTDOOR gives 1, WALK_INDOOR gives 2, and every
 * other ordinal keeps the array default of 0.
 */
package app.ui2;

import app.export.ExportOption;
import com.solleza.strengthbuilder.model.ActivityType;

public abstract class ActivityTypeStyleSwitchMap {
    public static final int[] $SwitchMap$com$solleza$strengthbuilder$model$ActivityType;

    static {
        int[] map = new int[ActivityType.values().length];
        // Each entry sits in its own try block, so if a constant is missing from ActivityType at
        // run time, only that slot stays 0.
        try {
            map[ActivityType.CYCLE_OUTDOOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ActivityType.WALK_INDOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$solleza$strengthbuilder$model$ActivityType = map;
        int[] styleMap = new int[ExportOption.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExportOption style = ExportOption.CARD;
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ExportOption style = ExportOption.CARD;
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
