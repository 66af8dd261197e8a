/*
 * Wraps a name and a ComposableLambda so that invoking it with a composer draws either labeled
 * content (kind 0) or a section card (any other kind). The changed argument is unboxed, but
 * neither branch passes it on.
 */
package app.preferences;

import kotlin.Unit;

import app.friends.FriendComponents;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import app.flow2.Composables;
import app.flow2.Composer;

import app.ui3.AppUi;

public final class ComposableInvoker implements Function2 {

    public final int kind;
    public final String name;
    public final ComposableLambda callback;

    public ComposableInvoker(String name, ComposableLambda callback, int changed, int kind) {
        this.name = name;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();

        switch (this.kind) {
            case 0:
                // Both branches start from the same constant 55 before updateChangedFlags, so the
                // caller's changed bits never reach the drawn content.
                int flags = Composables.updateChangedFlags(55);
                AppUi.labeledContent(name, callback, composer, flags);
                break;
            default:
                flags = Composables.updateChangedFlags(55);
                FriendComponents.SectionCard(name, (Function2) callback, composer, flags);
                break;
        }

        return Unit.INSTANCE;
    }
}
