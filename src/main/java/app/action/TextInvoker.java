/*
 * Stores one label and, when invoked with a composer and a changed value, renders it with one of
 * three composables picked by kind: 0 gives an ActivityBadge, 1 a FriendSubtitle, and any other
 * value a FriendTitle.
 */
package app.action;

import app.flow2.Composer;
import app.flow2.Composables;

import kotlin.Unit;

import app.friends.FriendComponents;

import modifier.Arrangement;

import components.SharedComponents;

import kotlin.jvm.functions.Function2;

public final class TextInvoker implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final String label;

    public TextInvoker(String label, int changed, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is cast to Integer once for all kinds, and its value is not used.
        switch (kind) {
            case 0:
                int changed = Composables.updateChangedFlags(1);
                // The badge always receives Arrangement.INSTANCE in its Modifier2 position and
                // true for its flag, so only the label varies.
                SharedComponents.ActivityBadge(this.label, Arrangement.INSTANCE, true, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = Composables.updateChangedFlags(1);
                FriendComponents.FriendSubtitle(this.label, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = Composables.updateChangedFlags(1);
                FriendComponents.FriendTitle(this.label, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
