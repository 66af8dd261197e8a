/*
 * Draw callback that works in fractions of the width from 0 to 1. It first draws a color segment
 * from a computed start up to 1. Then it draws a progressColor segment from 0 to the fraction read
 * from backgroundColor. Last, it calls foregroundColor with the same scope, so that callback
 * paints over both segments.
 */
package app.store;

public final class ProgressDrawLambda implements xi.c_2 {
    public final int strokeWidth;
    public final xi.a_2 backgroundColor;
    public final long color;
    public final xi.c_2 foregroundColor;
    public final long progressColor;
    public final float progressValue;

    public ProgressDrawLambda(int strokeWidth, float progressValue, xi.a_2 backgroundColor, long color, long progressColor, xi.c_2 foregroundColor) {
        this.strokeWidth = strokeWidth;
        this.progressValue = progressValue;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.progressColor = progressColor;
        this.foregroundColor = foregroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.d_2 drawScope = (b2.d_2) obj;
        // The size long holds two float bit patterns. The low 32 bits are read as the height; the
        // high 32 bits serve as the width below.
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        int cap = this.strokeWidth;
        float offset = this.progressValue;
        // With a nonzero strokeWidth and a height that does not exceed the width, W(height) is
        // added to the offset.
        if (cap != 0) {
            boolean z = false;
            if (Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.e() >> 32))) {
                z = true;
            }
            if (!z) {
                offset += drawScope.W(height);
            }
        }
        float floatValue = ((Number) this.backgroundColor.invoke()).floatValue();
        float widthDp = drawScope.W(Float.intBitsToFloat((int) (drawScope.e() >> 32)));
        // The offset becomes a fraction of the width, capped at the progress fraction. Progress
        // 0.4 with offset/width 0.1 gives a start of 0.5, so the segment spans 0.5 to 1. Progress
        // 0.6 with ratio 0.5 gives 1.1, and that segment is skipped.
        float min2 = Math.min(floatValue, offset / widthDp);
        float end = min2 + floatValue;
        if (end <= 1.0f) {
            x0.c6_2.d(drawScope, end, 1.0f, this.color, height, cap);
        }
        // Drawn after the track and before the callback, so the callback paints on top.
        x0.c6_2.d(drawScope, 0.0f, floatValue, this.progressColor, height, cap);
        this.foregroundColor.invoke(drawScope);
        return ki.q_2.a;
    }
}
