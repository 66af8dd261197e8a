// Stand-in for Play services measurement's consent state under a readable name: which consent types are granted.
// fromSettings reads a settings string of one letter per type ('1' granted, else denied), in ConsentType order.
package measurement;

import java.util.EnumSet;

public final class ConsentState {
    public final int priority;
    private final EnumSet<ConsentType> granted;

    public ConsentState(int priority, EnumSet<ConsentType> granted) {
        this.priority = priority;
        this.granted = granted;
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    public static ConsentState fromSettings(int priority, String settings) {
        EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);
        ConsentType[] types = ConsentType.values();
        for (int i = 0; settings != null && i < settings.length() && i < types.length; i++) {
            if (settings.charAt(i) == '1') granted.add(types[i]);
        }
        return new ConsentState(priority, granted);
    }
}
