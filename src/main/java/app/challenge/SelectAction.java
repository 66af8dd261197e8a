/*
 * Callback that writes its stored index into a shared int state through g(); every variant does
 * the same write, and OptionListContent creates one per row with variant 0 or 1.
 */
package app.challenge;

import c1.o1_2;

import ki.Unit;

import xi.Function0;

public final class SelectAction implements Function0 {
    public final int variant;
    public final int $index;
    public final o1_2 $selectedState;

    /**
     * Parameters come as index, state, variant, so the variant comes last although it is assigned
     * first.
     */
    public SelectAction(int i, o1_2 intStateHolder, int i2) {
        this.variant = i2;
        this.$index = i;
        this.$selectedState = intStateHolder;
    }

    @Override // xi.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.$selectedState.g(this.$index);
                return Unit.INSTANCE;
            case 1:
                this.$selectedState.g(this.$index);
                return Unit.INSTANCE;
            default:
                this.$selectedState.g(this.$index);
                return Unit.INSTANCE;
        }
    }
}
