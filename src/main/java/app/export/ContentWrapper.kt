/*
 * Builds either a press-to-shrink clickable modifier or a toolbar navigation button around one
 * click callback. For kind 0 it remembers an interaction source, a pressed flag and a collector
 * that links them. It then animates a scale from the pressed flag and applies that scale through a
 * graphics-layer block before adding click handling. All remembered values live in composer slots,
 * read in a fixed order inside nested groups.
 */
package app.export

import c1.h1_2
import c1.z2_2
import callbacks.CallbackLambda
import app.profile3.GraphicsLambda
import toolbar.ToolbarIcons
import z.x1_2

/**
 * Three-argument composable lambda: for [kind] 0 a modifier that scales down while
 * pressed and calls [onClick] when clicked, otherwise the app bar's icon button.
 */
class ContentWrapper(
    val onClick: xi.a_2,
    val kind: Int
) : xi.f_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as s1.q_2
                val composer = o1 as c1.m0_2
                (o2 as Number).toInt()
                // Each c0 group key is matched by a later p(false); the outer group closes just
                // before the return.
                composer.c0(650880526)
                composer.c0(-1528427613)
                // P() reads the next slot. The empty sentinel marks first composition, where the
                // value is created and stored with n0. Slot reads must keep this order on every
                // pass.
                var sourceValue = composer.P()
                val empty = c1.n_2.a
                if (sourceValue === empty) {
                    sourceValue = x.k_2()
                    composer.n0(sourceValue)
                }
                val interactionSource = sourceValue as x.k_2
                composer.p(false)
                var pressedValue = composer.P()
                if (pressedValue === empty) {
                    // The pressed flag starts as FALSE, and the collector below updates it from
                    // the interaction source.
                    pressedValue = c1.u_2.A(java.lang.Boolean.FALSE)
                    composer.n0(pressedValue)
                }
                val pressed = pressedValue as h1_2<Any?>
                var collectorValue = composer.P()
                if (collectorValue === empty) {
                    collectorValue = x.g_2(interactionSource, pressed, null, 1)
                    composer.n0(collectorValue)
                }
                // The collector runs as an effect keyed on the interaction source, so it starts
                // again only if that source changes.
                c1.u_2.e(composer, interactionSource, collectorValue as xi.e_2)
                // The target scale is 0.96 while pressed and 1.0 otherwise, animated under the
                // label "bounce".
                val scale: z2_2<Any?> = r.d_2.b(if ((pressed.value as Boolean)) 0.96f else 1.0f, null, "bounce", composer,
                    3072, 22)
                composer.c0(-1528421282)
                val scaleChanged = composer.f(scale)
                var layerValue = composer.P()
                // The layer block is rebuilt whenever the animated scale object changes, so the
                // modifier always reads the current animation.
                if (scaleChanged || layerValue === empty) {
                    layerValue = GraphicsLambda(scale, 1)
                    composer.n0(layerValue)
                }
                val layerBlock = layerValue as xi.c_2
                composer.p(false)
                val scaled = z1.y_2.p(modifier, layerBlock)
                val indication = composer.j(t.t0.a) as t.w0_2
                composer.c0(-1528416695)
                val onClick = this.onClick
                val clickChanged = composer.f(onClick)
                var clickValue = composer.P()
                // The click wrapper is rebuilt only when onClick changes, so recompositions with
                // the same callback reuse the stored instance.
                if (clickChanged || clickValue === empty) {
                    clickValue = CallbackLambda(onClick, 3)
                    composer.n0(clickValue)
                }
                val clickAction = clickValue as xi.a_2
                composer.p(false)
                val clickable = t.n_2.m(scaled, interactionSource, indication, true, null, clickAction, 24)
                composer.p(false)
                return clickable
            }

            else -> {
                o as x1_2
                val composer = o1 as c1.m0_2
                val changed = (o2 as Number).toInt()
                // Skip test: changed = 16 gives (16 and 0x11) == 16 and may skip; changed = 17
                // gives 17, so the button is emitted.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val iconContent: m1.g_2 = ToolbarIcons.navigationIcon
                    x0.v_2.h(this.onClick, null, false, null, null, iconContent, composer, 1572864, 62)
                }
                return ki.q_2.a
            }
        }
    }
}
