/*
 * Shared stateless lambda: if changed & 3 equals 2 and composer.E() is true it only calls
 * composer.V(), else it passes s_2.C() and "Back" to b4.b; both paths return q_2.a.
 */
package app.friends;

import c1.m0_2;

import ia.s_2;

import ki.q_2;

import app.store.b4;

public final class BackIconContent implements xi.e_2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        m0_2 composer = (m0_2) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            b4.b(s_2.C(), "Back", null, z1.s_2.c, composer, 3120, 4);
        }
        return q_2.a;
    }
}
