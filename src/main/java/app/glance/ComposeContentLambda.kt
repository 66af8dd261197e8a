/*
 * Wraps content so it can be passed as a single two-argument function. In mode 0, the time,
 * tracking state and content go straight to AppHelpers.widgetSizeContent. In mode 1, a node is
 * emitted with SettingsKind.INSTANCE as its factory. The time is applied to it as p3.h_2 and the
 * tracking state through NodeKind setters, and then content is invoked with 0.
 */
package app.glance

import app.notify.AppHelpers

internal class ComposeContentLambda private constructor(
    private val timeMillis: Long,
    private val modifier: TrackingState,
    private val content: Function2<c1.m0_2, Int, Unit>,
    private val mode: Int,
) : Function2<c1.m0_2, Int, Unit> {
    // The leading Int only selects this overload; it always builds mode 0.
    constructor(variant: Int, timeMillis: Long, modifier: TrackingState, content: Function2<c1.m0_2, Int, Unit>) :
            this(timeMillis, modifier, content, 0)

    /**
     * Always builds mode 1.
     */
    constructor(content: Function2<c1.m0_2, Int, Unit>, timeMillis: Long, modifier: TrackingState) :
            this(timeMillis, modifier, content, 1)

    override fun invoke(composer: c1.m0_2, flags: Int) {
        if (mode == 0) {
            AppHelpers.widgetSizeContent(1, timeMillis, composer, modifier, content)
            return
        }
        // When the low two bits of flags equal 2 and composer.E() is true, only V is called and
        // nothing is emitted.
        if ((flags and 3) == 2 && composer.E()) {
            composer.V()
            return
        }
        val factory = SettingsKind.INSTANCE
        composer.d0(578571862)
        composer.d0(-548224868)
        if (composer.a !is c5.a_2) c1.u_2.x()
        composer.a0()
        // Depending on composer.S, the factory is passed to k or q0 is called instead.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.q0()
        }
        c1.u_2.J(composer, p3.h_2(timeMillis), NodeKind.UPDATE_SIZE)
        val stateSetter = NodeKind.UPDATE_TRACKING_STATE
        c1.u_2.J(composer, modifier, stateSetter)
        val integer = 0
        content.invoke(composer, integer)
        composer.p(true)
        composer.p(false)
        composer.p(false)
    }
}
