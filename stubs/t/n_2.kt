// Stand-in for foundation's merged top-level functions under their lost name: g = background(color, shape),
// f = background(brush), i = border(width, color, shape), a = BorderStroke(width, color), n / m = clickable
// (with their default masks), t = rememberScrollState(), u = vertical/horizontal scroll, v = scrollable.
// Hands on to the real foundation modifiers.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package t

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import x0.color
import x0.compose
import x0.composeValue
import x0.isDefault
import x0.mod
import x0.modOf
import x0.onClick

object n_2 {
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Any?): s1.q_2 =
        modOf(mod(modifier).background(color(color), shapeOf(shape)))

    @JvmStatic
    fun f(modifier: Modifier, brush: Any?): s1.q_2 = modOf(mod(modifier).background(brushOf(brush)))

    @JvmStatic
    fun i(modifier: Modifier, width: Float, color: Long, shape: Any?): s1.q_2 =
        modOf(mod(modifier).border(width.dp, color(color), shapeOf(shape)))

    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

    // clickable(enabled, onClickLabel, role, onClick); mask bits 0 enabled, 1 onClickLabel.
    @JvmStatic
    fun n(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?, defaults: Int): s1.q_2 =
        modOf(
            mod(modifier).clickable(
                enabled = if (defaults.isDefault(0)) true else enabled,
                onClickLabel = if (defaults.isDefault(1)) null else onClickLabel,
                onClick = onClick(onClick)
            )
        )

    // clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits 2 enabled,
    // 3 onClickLabel.
    @JvmStatic
    fun m(
        modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?,
        onClick: Any?, defaults: Int
    ): s1.q_2 = modOf(
        mod(modifier).clickable(
            interactionSource = x.k_2.realOf(interactionSource),
            indication = indication as Indication?,
            enabled = if (defaults.isDefault(2)) true else enabled,
            onClickLabel = if (defaults.isDefault(3)) null else onClickLabel,
            onClick = onClick(onClick)
        )
    )

    @JvmStatic
    fun t(composer: androidx.compose.runtime.Composer): s1_2 = s1_2(composer.composeValue { rememberScrollState() })

    // The scroll modifier: vertical when the third argument is true, else horizontal.
    @JvmStatic
    fun u(modifier: Modifier, state: s1_2, vertical: Boolean): s1.q_2 =
        modOf(if (vertical) mod(modifier).verticalScroll(state.real) else mod(modifier).horizontalScroll(state.real))

    // scrollable(state, orientation, overscrollEffect, enabled, flingBehavior, interactionSource)
    @JvmStatic
    fun v(
        modifier: Modifier, state: Any?, orientation: Any?, overscrollEffect: Any?, enabled: Boolean,
        flingBehavior: Any?, interactionSource: Any?
    ): s1.q_2 = modOf(
        mod(modifier).scrollable(
            state as ScrollableState, orientation as Orientation, (overscrollEffect as i?)?.real, enabled,
            false, flingBehavior as FlingBehavior?, x.k_2.realOf(interactionSource)
        )
    )

    internal fun shapeOf(shape: Any?): Shape = shape as Shape? ?: RectangleShape

    internal fun brushOf(brush: Any?): Brush = (brush as? z1.o_2)?.real ?: brush as Brush
}
