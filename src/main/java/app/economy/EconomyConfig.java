package app.economy;

import app.util.HashCombiner;

/** Fixed economy settings: 1000 steps per batch, 10 coins per batch, at most 150 coins a day. */
public final class EconomyConfig {
    /**
     * The class holds no fields, so any two instances are equal and hashCode returns one fixed
     * value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EconomyConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(10, Integer.hashCode(1000) * 31, 31);
        return Long.hashCode(150L) + hash;
    }

    @Override
    public final String toString() {
        // Keep these numbers in step with the constants used in hashCode.
        return "EconomyConfig(stepsPerBatch=1000, coinsPerBatch=10, dailyCoinCap=150)";
    }
}
