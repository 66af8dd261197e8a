/*
 * Maps one untyped argument to a result through a switch on mode, with thirty branches (0 to 28
 * plus a default). Each branch casts the argument to the type it expects and throws
 * ClassCastException for any other. Some branches convert values: selection offsets, orientation
 * lists, Dp and DpOffset to and from animation vectors. Others act for their side effects:
 * navigation options, listener notification, resetting a map camera, drawing a checkerboard and
 * advancing a transition. Several branches only check the argument's type and return Unit.
 */
package app.handler

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.solleza.strengthbuilder.model.Conversation
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong

class DispatchFunction(val mode: Int) : (Any?) -> Any? {
    /**
     * The argument is ignored; this constructor always makes the mode that throws.
     */
    constructor(unused: p3.e_2) : this(3)

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            // Takes the low 32 bits of f as an Int and subtracts the offset from c(); for example
            // low bits 9 and offset 4 give (5, 0). It is null when c() returns null.
            0 -> (arg as s0.o0_2).let { selection ->
                selection.c()?.let { offset ->
                    i3.e_2((selection.f and 0xffffffffL).toInt() - offset, 0)
                }
            }

            // Mirrors mode 0: the pair is (0, offset minus the low 32 bits of f), and it is null
            // when b() returns null.
            1 -> (arg as s0.o0_2).let { selection ->
                selection.b()?.let { offset ->
                    i3.e_2(0, offset - (selection.f and 0xffffffffL).toInt())
                }
            }

            // The list must hold a Float offset at index 0 and a Boolean at index 1, where true
            // selects Vertical.
            2 -> (arg as List<*>).let { list ->
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val offset = list[0] as Float
                h0.p1_2(orientation, offset)
            }

            // Never returns; it throws the error that FontUtils.errorFor builds from the argument.
            3 -> throw FontUtils.errorFor(arg)
            // Lists activities that handle ACTION_PROCESS_TEXT for plain text, keeping this app's
            // own activities and others only when exported and either unprotected or holding a
            // granted permission.
            4 -> (arg as Context).let { this0 ->
                this0.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                    0
                ).filter { info: ResolveInfo ->
                    this0.packageName == info.activityInfo.packageName || info.activityInfo.run {
                        exported && (permission == null || this0.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                    }
                }
            }

            // Both slots must be non-null and not false, since both converted values are
            // dereferenced with !!.
            5 -> (arg as List<Any?>).let { list ->
                val first = list[0]
                val text = if (first == false || first == null) null
                else (d3.d0_2.a.c as (Any) -> Any?)(first) as d3.g_2
                val second = list[1]
                val range = if (second == false || second == null) null
                else (d3.d0_2.p.c as (Any) -> Any?)(second) as d3.m0_2
                i3.u_2(text!!, range!!.a, null)
            }

            // The safe cast returns the element only when it is an ij.y_2, otherwise null.
            6 -> (arg as CoroutineContext.Element) as? ij.y_2
            7 -> {
                arg as DisposableEffectScope
                k9.v_2(1)
            }

            8 -> (arg as ShopItem).itemId
            9 -> {
                val saver = i3.u_2.d
                val state = arg as c1.h1_2<Any?>
                // require throws IllegalArgumentException unless the state is a q1.p_2.
                require(state is q1.p_2<*>)
                // A null value stays null; any other value passes through saver.c before a new
                // holder is built with the state's own mutation policy.
                val restored = if (state.value != null) (saver.c as (Any) -> Any?)(state.value!!) else null
                c1.r1_2(restored, state.b() as SnapshotMutationPolicy<Any?>)
            }

            10 -> p1.d_2(arg as Map<*, *>)
            // Returns the argument unchanged.
            11 -> arg
            12 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            // Like modes 15, 16, 18 and 21, this only checks the argument's type and returns Unit.
            13 -> {
                arg as Conversation
                Unit
            }

            // Pops the back stack up to and including the TODAY route, then avoids stacking a
            // duplicate destination.
            14 -> (arg as NavOptionsBuilder).let { builder ->
                builder.popUpTo(app.profile3.ScreenKind.TODAY.route) {
                    inclusive = true
                }
                builder.launchSingleTop = true
            }

            15 -> {
                arg as List<*>
                Unit
            }

            16 -> {
                arg as i3.i
                Unit
            }

            17 -> {
                // Notifies every registered listener while holding the shared lock
                synchronized(q1.n_2.c) {
                    val listeners = q1.n_2.i as List<(Any?) -> Any?>
                    for (index in 0 until listeners.size) listeners[index](arg)
                }
                Unit
            }

            18 -> {
                arg as q1.k_2
                Unit
            }

            19 -> (arg as CameraPositionState).let { cameraPositionState ->
                cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(20.0, 0.0), 2.2f)
            }

            20 -> (arg as DrawScope).let { drawscope ->
                val tileSize = with(drawscope) { 13.dp.toPx() }
                // Counts are fractional and truncated, and one is added below so partial tiles
                // reach the edges; at 2x density a tile is 26 px, so a 100 px width gives 3.84,
                // which becomes 4 columns.
                val cols = drawscope.size.width / tileSize
                val rows = drawscope.size.height / tileSize
                // A tile whose row plus column is even gets light, so the top-left tile is light.
                val light = Color(0xFF2E2E2E)
                val primary = Color(0xFF1B1B1B)
                // Checkerboard background
                repeat(rows.toInt() + 1) { r ->
                    repeat(cols.toInt() + 1) { c ->
                        drawscope.drawRect(
                            if ((r + c) % 2 == 0) light else primary,
                            Offset(c * tileSize, r * tileSize),
                            Size(tileSize, tileSize),
                        )
                    }
                }
            }

            21 -> {
                arg as r.h_2<*, *>
                Unit
            }

            22 -> (arg as r.y0_2).let { transition ->
                val elapsedTime = transition.u
                transition.w?.d(transition, r.c_2.j, transition.v)
                val current = transition.u
                // Works only when the call to w changed u.
                if (elapsedTime != current) {
                    val animation = transition.D
                    if (animation != null) {
                        // If D.a is past the new time K() runs; otherwise D takes the new time
                        // and, when D.b is null, h is set, e.g. e.a(0) = 0.25 and u = 1000 give
                        // 750.
                        if (animation.a > current) {
                            transition.K()
                        } else {
                            animation.g = current
                            if (animation.b == null) {
                                animation.h = ((1.0 - animation.e.a(0)) * transition.u).roundToLong()
                            }
                        }
                    } else if (current != 0L) {
                        transition.N()
                    }
                }
                Unit
            }

            23 -> AnimationVector1D(arg as Float)
            24 -> AnimationVector1D((arg as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2.
            25 -> (arg as AnimationVector1D).value.toInt()
            26 -> AnimationVector1D((arg as Dp).value)
            27 -> Dp((arg as AnimationVector1D).value)
            28 -> (arg as DpOffset).let { offset -> AnimationVector2D(offset.x.value, offset.y.value) }
            else -> (arg as AnimationVector2D).let { vector -> DpOffset(vector.v1.dp, vector.v2.dp) }
        }
    }
}
