/*
 * Immutable value of four color longs with a copy that replaces chosen colors. equals compares all
 * four colors with z1.s_2.d, and hashCode folds the same four, so equal schemes hash alike.
 */
package app.store;

import app.text.MiscUtils;

public final class ColorScheme {
    public final long bottomColor;
    public final long leftColor;
    public final long rightColor;
    public final long topColor;

    /**
     * Arguments come in top, bottom, left, right order, which differs from the field declaration
     * order; callers must pass them in this order.
     */
    public ColorScheme(long topColor, long bottomColor, long leftColor, long rightColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
    }

    // A value of 16 keeps the current color.
    public final ColorScheme copy(long topColor, long bottomColor, long leftColor, long rightColor) {
        // Each color is checked on its own. copy(16, 5, 16, 16) keeps top, left and right, sets
        // bottom to 5 and returns a new instance, leaving this one unchanged.
        if (topColor == 16) {
            topColor = this.topColor;
        }
        long j = topColor;
        if (bottomColor == 16) {
            bottomColor = this.bottomColor;
        }
        long j2 = bottomColor;
        if (leftColor == 16) {
            leftColor = this.leftColor;
        }
        long j3 = leftColor;
        if (rightColor == 16) {
            rightColor = this.rightColor;
        }
        return new ColorScheme(j, j2, j3, rightColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        // Each channel is compared with z1.s_2.d rather than ==, pairing the same field on both
        // sides.
        return z1.s_2.d(this.topColor, colorScheme.topColor) && z1.s_2.d(this.bottomColor, colorScheme.bottomColor) && z1.s_2.d(this.leftColor, colorScheme.leftColor) && z1.s_2.d(this.rightColor, colorScheme.rightColor);
    }

    @Override
    public final int hashCode() {
        int ignored = z1.s_2.h;
        // Folds the hashes in top, bottom, left, right order through MiscUtils.combineLongHash
        // with multiplier 31.
        return Long.hashCode(this.rightColor) + MiscUtils.combineLongHash(this.leftColor, MiscUtils.combineLongHash(this.bottomColor, Long.hashCode(this.topColor) * 31, 31), 31);
    }
}
