/*
 * Maps each Lifecycle.Event ordinal to a small case number: 1 for ON_RESUME, 2 for ON_PAUSE and 0
 * for every other event.
 */
package app.ui2;

// Ordinal lookup table used to switch over lifecycle events.
public abstract class LifecycleSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each try catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
