/*
 * Draws one selectable row per list element and keeps the chosen index in a shared int state.
 * Variant 0 treats elements as CosmeticCategory and labels rows with ContentLambda; any other
 * variant treats them as String and uses TextLambda. Each row gives g8_2.b a selected flag, found
 * by comparing the state's f() with the row index. It also gives a SelectAction whose invoke
 * writes that index back through g().
 */
package app.challenge;

import cosmetics.CosmeticCategory;

import app.screens.TextLambda;

import c1.m0_2;
import c1.o1_2;

import java.util.List;

import ki.Unit;

import app.store.g8_2;

import xi.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionListContent implements Function2<m0_2, Integer, Unit> {
    public final int variant;
    public final List $items;
    public final o1_2 $selectedState;

    /**
     * Argument order is list, state, variant; the same state object is shared by every row's
     * handler.
     */
    public OptionListContent(List list, o1_2 intStateHolder, int i) {
        this.variant = i;
        this.$items = list;
        this.$selectedState = intStateHolder;
    }

    @Override // xi.Function2
    public Unit invoke(m0_2 composer, Integer num) {
        // Both branches call the same int overload and return its Unit.
        switch (this.variant) {
            case 0:
                return invoke(composer, num.intValue());
            default:
                return invoke(composer, num.intValue());
        }
    }

    public final Unit invoke(m0_2 composer, int i) {
        switch (this.variant) {
            case 0:
                if ((i & 3) != 2 || !composer.E()) {
                    int i2 = 0;
                    // i2 is the zero-based position of obj; i3 holds the next value, so i2
                    // advances only after the row is drawn.
                    for (Object obj : this.$items) {
                        int i3 = i2 + 1;
                        // i2 goes negative only after more than Integer.MAX_VALUE iterations
                        // overflow it; then li.m_2.s0() is called, and throw null raises
                        // NullPointerException if that call returns.
                        if (i2 < 0) {
                            li.m_2.s0();
                            throw null;
                        }
                        CosmeticCategory cosmeticCategory = (CosmeticCategory) obj;
                        o1_2 intStateHolder = this.$selectedState;
                        // Example: with three items and f() returning 1, only the second row gets
                        // z true.
                        boolean z = intStateHolder.f() == i2;
                        composer.c0(644999285);
                        // Remember the select handler for this index.
                        boolean changed = composer.f(intStateHolder) | composer.d(i2);
                        Object rememberedValue = composer.P();
                        // A new SelectAction is built only when changed is true or P() returned
                        // c1.n_2.a; otherwise the object P() returned is used again.
                        if (changed || rememberedValue == c1.n_2.a) {
                            rememberedValue = new SelectAction(i2, intStateHolder, 0);
                            composer.n0(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        // Pairs with the composer.c0 call at the start of this row.
                        composer.p(false);
                        g8_2.b(z, function0, null, false, m1.h_2.e(1697648496, new ContentLambda(cosmeticCategory, 0), composer), 0L, 0L, composer, 24576);
                        i2 = i3;
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                if ((i & 3) != 2 || !composer.E()) {
                    int i2 = 0;
                    for (Object obj : this.$items) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            li.m_2.s0();
                            throw null;
                        }
                        String str = (String) obj;
                        o1_2 intStateHolder = this.$selectedState;
                        boolean z = intStateHolder.f() == i2;
                        // Same steps as variant 0, but with its own c0 key, SelectAction variant 1
                        // and a TextLambda label.
                        composer.c0(-827189361);
                        boolean changed = composer.f(intStateHolder) | composer.d(i2);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == c1.n_2.a) {
                            rememberedValue = new SelectAction(i2, intStateHolder, 1);
                            composer.n0(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.p(false);
                        g8_2.b(z, function0, null, false, m1.h_2.e(575956726, new TextLambda(str, 0), composer), 0L, 0L, composer, 24576);
                        i2 = i3;
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
