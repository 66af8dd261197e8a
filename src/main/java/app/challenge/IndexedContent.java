/*
 * Holds an index, a count and an enabled flag, and passes them to
 * WalkScreenComponents.OwnedTilesSummary when invoked.
 */
package app.challenge;

import app.log.WalkScreenComponents;

import c1.m0_2;
import c1.u_2;

import ki.Unit;

import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2<m0_2, Integer, Unit> {
    public final int $count;
    public final boolean $enabled;
    public final int $index;

    public IndexedContent(boolean z, int i, int i2, int i3) {
        this.$index = i;
        this.$count = i2;
        this.$enabled = z;
    }

    @Override // xi.Function2
    public Unit invoke(m0_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m0_2 composer, int i) {
        // The last argument is always u_2.M(1), whatever i is.
        WalkScreenComponents.OwnedTilesSummary(this.$index, this.$count, this.$enabled, composer, u_2.M(1));
    }
}
