/*
 * Sets target to the stored string. Every kind, unknown ones included, performs that same write
 * and returns ki.q_2.a.
 */
package app.ui2;

import java.util.List;

public final class SetStringAction implements xi.a_2 {

    public final int kind; public final String value;
    public final c1.h1_2 target;

    public SetStringAction(String str, c1.h1_2 mutableState, int i) {
        this.kind = i;
        this.value = str;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 also read a static field from AdminScreensKt or MealScreensKt. By
                // Java class-initialization rules, this forces that class to initialize before the
                // write if it has not done so already.
                Object obj = AdminScreensKt.permissionLabels;
                target.setValue(value);
                return ki.q_2.a;
            case 1:
                List list = MealScreensKt.mealTypes;
                target.setValue(value);
                return ki.q_2.a;
            case 2:
                target.setValue(value);
                return ki.q_2.a;
            default:
                target.setValue(value);
                return ki.q_2.a;
        }
    }
}
