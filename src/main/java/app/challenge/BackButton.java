/*
 * Shared composable lambda that shows the "Back" label. The boxed invoke casts its arguments and
 * calls the typed overload, and ComposableSingletons wraps INSTANCE so every use shares it.
 */
package app.challenge;

import c1.m0_2;

import ia.s_2;

import ki.Unit;

import app.store.b4;

import xi.Function2;

public final class BackButton implements Function2 {

    public static final BackButton INSTANCE = new BackButton();

    public BackButton() {
    }

    @Override // xi.Function2
    public Unit invoke(Object composer, Object num) {
        invoke((m0_2) composer, ((Integer) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m0_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping.
        if ((i & 3) != 2 || !composer.E()) {
            b4.b(s_2.C(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.V();
        }
    }
}
