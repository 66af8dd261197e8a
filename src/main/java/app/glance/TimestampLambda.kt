/*
 * Supplies a new p3.h_2 built from the stored time on each call.
 */
package app.glance

public class TimestampLambda(
    private val timeMillis: Long,
) : Function0<p3.h_2> {
    public override fun invoke(): p3.h_2 {
        return p3.h_2(timeMillis)
    }
}
