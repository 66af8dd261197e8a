/*
 * Lambda that emits one x8_2.b call with its text, weight s_2.v and its stored long amount as the
 * third argument, where other lambdas here pass a ThemeColors value. Kind chooses the size,
 * padding and font family.
 */
package app.friends;

import theme.ThemeTypography;

import c1.m0_2;

import h3.l_2;
import h3.s_2;

import app.data.d0_2;

import s1.n_2;
import s1.q_2;

import app.store.x8_2;

// Text lambdas drawn with a fixed weight and padding.
public final class LabelContent implements xi.e_2 {
    public final long amount;
    public final String text;
    public final int kind;

    /**
     * The amount is stored as given and passed to x8_2.b on every non-skipped invoke; nothing
     * checks it.
     */
    public LabelContent(String text, long amount, int kind) {
        this.kind = kind;
        this.text = text;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Kind 0 uses d0_2.N(13) and z.c_2.z(n_2.a, 16, 7). Any other kind, negative included,
        // uses N(14) and z.c_2.z(n_2.a, 16, 14), and it also passes ThemeTypography.typography.
        switch (kind) {
            case 0:
                {
                    m0_2 composer = (m0_2) composerObj;
                    // Skip test: changed & 3 equal to 2 with composer.E() true runs only
                    // composer.V(); for example, changed 6 gives 2 and changed 3 gives 3.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        s_2 weight = s_2.v;
                        long fontSize = d0_2.N(13);
                        q_2 padded = z.c_2.z(n_2.a, 16, 7);
                        x8_2.b(text, padded, amount, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597488, 0, 262056);
                    }
                    return ki.q_2.a;
                }
            default:
                {
                    m0_2 composer = (m0_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        l_2 fontFamily = ThemeTypography.typography;
                        long fontSize = d0_2.N(14);
                        s_2 weight = s_2.v;
                        q_2 padded = z.c_2.z(n_2.a, 16, 14);
                        x8_2.b(text, padded, amount, fontSize, weight, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597488, 0, 261928);
                    }
                    return ki.q_2.a;
                }
        }
    }
}
