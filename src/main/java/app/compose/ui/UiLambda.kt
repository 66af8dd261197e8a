/*
 * Packs ten one-argument callbacks into one class, where kind picks the branch and decides how
 * target, source and extra are cast. The branches cover these jobs. They register lifecycle
 * callbacks, add keys to a snapshot list, update an atomic reference and start follow-up work, and
 * set scale and color on a graphics controller. They also map a style to a color, draw a view into
 * a canvas, and choose a drag-and-drop node. The last branch steps a focus search. Kinds 5 to 9
 * use the invocation argument, and the others ignore it.
 */
package app.compose.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.compose.ui.b_2
import app.compose.ui.h_2
import app.compose.ui.n_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class UiLambda(
    val target: Any?,
    val source: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 9, the focus-search branch, with the focus target, owner and found-callback
     * stored as target, source and extra.
     */
    constructor(
        focusTarget: x1.a0_2,
        owner: x1.n_2,
        onFound: Function1<*, *>,
    ) : this(focusTarget, owner, onFound, 9)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dispatcher = target as c.f0_2
                val owner = source as LifecycleOwner
                val callback = extra as h_2
                // Kinds 0 and 1 differ only in the callback type and the tag passed to b_2, which
                // is 1 or 2.
                dispatcher.a(owner, callback)
                return b_2(callback, 1)
            }

            1 -> {
                val dispatcher = target as c.f0_2
                val owner = source as LifecycleOwner
                val callback = extra as n_2
                dispatcher.a(owner, callback)
                return b_2(callback, 2)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = target as q1.r_2<j9.k_2>
                val mKey = source as j9.k_2
                // The key is added to the snapshot before the result object is built around it.
                snapshot.add(mKey)
                val callbacks = extra as k9.p_2
                return k9.k_2(callbacks, mKey, snapshot, 0)
            }

            3 -> {
                val holder = target as l5.c0_2
                val latest = holder.a()
                val candidate = source as l5.a0_2
                // The reference is updated only when the comparison of the latest value against
                // the candidate's b is negative. The follow-up on l5.e_2 is started in either
                // case.
                if (hj.a_2.c(latest, candidate.b) < 0) {
                    val targetVersion = candidate.b
                    @Suppress("UNCHECKED_CAST")
                    val ref = holder.b as AtomicReference<Any?>
                    val transform = l5.b0_2(targetVersion)
                    // Retries the swap while the stored value is unchanged, recomputing otherwise.
                    outer@ while (true) {
                        val previous = ref.get()
                        val next = transform.invoke(previous)
                        // The inner loop retries the same next value while the reference still
                        // holds previous. If another writer has replaced it, control returns to
                        // the outer loop, which reads the new value and recomputes.
                        do {
                            if (ref.compareAndSet(previous, next)) {
                                break@outer
                            }
                        } while (ref.get() === previous)
                    }
                }
                ij.f0_2.z(holder, null, null, l5.e_2(extra as l5.f_2, null, 1), 3)
                return Unit
            }

            4 -> {
                val outer = target as q1.r_2<*>
                val inner = source
                val extra = extra as q.s_2
                return k9.k_2(outer, inner, extra)
            }

            5 -> {
                val controller = p1 as z1.k0_2
                val height = source as c1.z2_2<*>?
                val width = target as c1.z2_2<*>?
                controller.c(if (width != null) (width.value as Number).toFloat() else 1.0f)
                controller.h(if (height != null) (height.value as Number).toFloat() else 1.0f)
                controller.l(if (height != null) (height.value as Number).toFloat() else 1.0f)
                val jobState = extra as c1.z2_2<*>?
                val color = if (jobState != null) (jobState.value as z1.r0_2).a else z1.r0_2.b
                controller.z(color)
                return Unit
            }

            6 -> {
                val style = p1 as q.f0_2
                val extra = extra as q.s0_2
                // Ordinals 0 and 2 give the default color. Ordinal 1 uses target's color, or the
                // default when target is null. Any other ordinal throws.
                val job = when (style.ordinal) {
                    0, 2 -> z1.r0_2.b
                    1 -> (target as z1.r0_2?)?.a ?: z1.r0_2.b
                    else -> throw NoWhenBranchMatchedException()
                }
                return z1.r0_2(job)
            }

            7 -> {
                val drawScope = p1 as b2.d_2
                val holder: s3.h_2 = target as s3.w_2
                val layoutNode = source as s2.f0_2
                val targetView: View = extra as s3.w_2

                val canvas = drawScope.m0().y()
                // Drawing happens only when the holder's view is not GONE and the layout node's B
                // is a t2.w_2. M stays true only while targetView draws into the native canvas.
                if (holder.view.visibility != View.GONE) {
                    holder.M = true
                    val owner = layoutNode.B as? t2.w_2
                    if (owner != null) {
                        val nativeCanvas = z1.c_2.a(canvas)
                        owner.androidViewsHandler
                        targetView.draw(nativeCanvas)
                    }
                    holder.M = false
                }
                return Unit
            }

            8 -> {
                val node = p1 as s2.d2_2
                val dropTarget = node as v1.g_2
                val manager = (s2.l_2.y(source as v1.g_2) as t2.w_2).dragAndDropManager as v1.b_2
                // A node is chosen only when the manager's b set contains it and the u0.g_2.g
                // check on extra passes. In that case the node is stored in the shared ref and
                // traversal stops.
                val action = if (manager.b.contains(dropTarget) &&
                    u0.g_2.g(dropTarget, u0.h_2.f(extra as vb.d_2))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (target as Ref.ObjectRef<Any?>).element = node
                    s2.c2_2.CancelTraversal
                } else {
                    s2.c2_2.ContinueTraversal
                }
                return action
            }

            else -> {
                val current = p1 as x1.a0_2
                // Reaching the starting target again returns false. Reaching the owner's c root
                // throws. Any other node is passed to the callback, whose boolean result is
                // returned.
                if (current == target as x1.a0_2) {
                    return false
                } else if (current == (source as x1.n_2).c) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    @Suppress("UNCHECKED_CAST") val callback = extra as (Any?) -> Any?
                    return callback.invoke(current) as Boolean
                }
            }
        }
    }
}
