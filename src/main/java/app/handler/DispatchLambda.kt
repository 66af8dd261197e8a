/*
 * Implements one callback type that acts as any of many unrelated handlers, chosen by the integer
 * kind fixed when it is constructed. Each constructor puts up to three captured values into first,
 * second and third, sometimes in a different order from its parameters. invoke casts those slots
 * back to whatever its branch expects, so a kind only works with a constructor that filled the
 * matching slots. The branches cover text state and drawing, command dispatch on an enum ordinal,
 * menu and list building, Uri and permission results, scroll and animation steps, and draw passes.
 * Kinds not matched explicitly fall through to a final drawing branch.
 */
package app.handler

import app.holder.a2_2

import android.content.Context
import android.net.Uri
import android.os.Build

import c1.z2_2

import kotlin.jvm.internal.Ref

import r.x1_2

import app.ui2.a7_2
import app.ui2.c2_2
import app.ui2.y5

import app.anim.a3_2
import app.anim.h2_2

import app.user.WalkViewModel
import app.user.WalkSessionUiState
import app.user.MapViewModel
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.i18n.AppStrings
import com.solleza.strengthbuilder.model.RoutePoint

import app.store.a5_2
import app.store.b7_2
import app.store.c7_2
import app.store.i9
import app.store.t5_2
import app.store.x4_2

/**
 * One-argument function whose behaviour is chosen by [kind]; the values it captured
 * are held in [first], [second] and [third].
 */
class DispatchLambda : xi.c_2 {

    /**
     * Selects the branch that invoke runs. It is either passed to a constructor or fixed to 5, 20
     * or 21 by the dedicated constructors. Values outside 0..27, negatives included, reach the
     * final else branch rather than failing.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are typed Any?, so a value stored in the wrong slot goes unnoticed until invoke
     * casts it and throws ClassCastException.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(arg1: Any?, arg2: Any?, state: c1.h1_2<Any?>?, kind: Int) {
        // The slot order differs from the parameter order: arg1 goes to first, the state to second
        // and arg2 to third.
        this.kind = kind
        this.first = arg1
        this.third = arg2
        this.second = state
    }

    /**
     * Plain positional form: arg1, arg2 and arg3 land in first, second and third.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.first = arg1
        this.second = arg2
        this.third = arg3
    }

    /**
     * The callback takes first, and arg1 and arg2 shift into second and third.
     */
    constructor(arg1: Any?, arg2: Any?, callback: xi.c_2?, kind: Int) {
        this.kind = kind
        this.second = arg1
        this.third = arg2
        this.first = callback
    }

    /**
     * Same slot layout as the previous constructor, reached with the callback as the middle
     * parameter: callback to first, arg1 to second, arg2 to third.
     */
    constructor(arg1: Any?, callback: xi.c_2?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.second = arg1
        this.first = callback
        this.third = arg2
    }

    constructor(items: List<*>?, callback: xi.c_2?, state: c1.h1_2<Any?>?) {
        // Kind 5 reads the callback from first, the state holder from second and the item list
        // from third, which matches these assignments.
        this.kind = 5
        this.third = items
        this.first = callback
        this.second = state
    }

    constructor(
        lastValue: Ref.FloatRef?,
        scrollScope: b0.y_2?,
        velocityRef: Ref.FloatRef?,
        unusedSpec: v.j_2?
    ) {
        // Kind 21 treats first as the last observed value, second as the receiver of each delta,
        // and third as the recorded offset that is rewritten on every step.
        this.kind = 21
        this.first = lastValue
        this.second = scrollScope
        this.third = velocityRef
    }

    constructor(scrollNode: v.h_2?, unusedArg: a3_2?, job: ij.h1_2?, scrollState: h2_2?) {
        // Kind 20 reads scrollNode from first, the job to cancel from second and the state holding
        // the scroll calls from third, in the order set here.
        this.kind = 20
        this.first = scrollNode
        this.second = job
        this.third = scrollState
    }

    /**
     * Casts p1 and the slots to the types the selected branch needs, so a mismatched argument
     * throws ClassCastException. Most branches return ki.q_2.a; kinds 6 and 24 return the value of
     * their last call instead.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Kind 0 keeps two state holders in step with each incoming value and notifies the
            // callback only about text changes.
            0 -> {
                val callback = this.first as xi.c_2
                val localState = this.second as c1.h1_2<Any?>
                val lastText = this.third as c1.h1_2<Any?>
                val state = p1 as i3.u_2
                // The whole incoming value is stored even when its text is unchanged, so
                // localState also follows updates that touch only other fields.
                localState.value = state
                // The comparison reads the previous text before it is overwritten. The previous
                // value is typed String? and can be null, and null never equals a String, so a
                // first call with an empty holder fires the callback. For example, previous "ab"
                // and new "ab" give false, while new "abc" gives true.
                val textChanged = (lastText.value as String?) != state.a.b
                lastText.value = state.a.b
                if (textChanged) {
                    // The callback receives only the text, so a change confined to other parts of
                    // the incoming value is invisible to it.
                    callback.invoke(state.a.b)
                }
                ki.q_2.a
            }
            1 -> {
                // Kind 1 is a draw pass: it paints at most one range behind the text, then draws
                // the text, clipping when the layout exceeds its bounds.
                val data = this.first as r0_2
                val state = this.second as i3.u_2
                val scrollState = this.third as i3.o_2
                val drawScope = p1 as b2.d_2
                val layout = data.d()
                // When data.d() returns null nothing is drawn, and the branch still returns the
                // usual result.
                if (layout != null) {
                    val canvas = drawScope.m0().y()
                    val selectionRange = (data.A.value as d3.m0_2).a
                    val clampedSelection =
                        (data.B.value as d3.m0_2).a
                    val textLayout = layout.a
                    val textLayoutResult = textLayout.a
                    val multiParagraph = textLayout.b
                    val paint = data.y
                    val selectionPath = data.z
                    // The three ranges are tried in order, and only the first one for which
                    // d3.m0_2.c returns false is painted. For example, when selectionRange
                    // qualifies, clampedSelection and state.b are ignored even if they also
                    // qualify.
                    when {
                        !d3.m0_2.c(selectionRange) -> {
                            paint.e(selectionPath)
                            // Both ends go through scrollState.t before use. When they map to the
                            // same offset, canvas.m is skipped for this range.
                            val startOff = scrollState.t(d3.m0_2.f(selectionRange))
                            val endOff = scrollState.t(d3.m0_2.e(selectionRange))
                            if (startOff != endOff) {
                                canvas.m(
                                    textLayout.h(startOff, endOff),
                                    paint
                                )
                            }
                        }
                        !d3.m0_2.c(clampedSelection) -> {
                            val textCol = textLayoutResult.b.b()
                            var colorObj: z1.s_2? = z1.s_2(textCol)
                            // A raw value of 16 discards the colour object, so baseColor below
                            // falls back to z1.s_2.b.
                            if (textCol == 16L) {
                                colorObj = null
                            }
                            val baseColor = if (colorObj != null) colorObj.a else z1.s_2.b
                            // The paint value comes from baseColor with its z1.s_2.e component
                            // scaled by 0.2: a component of 1.0 becomes 0.2, and 0.5 becomes 0.1.
                            val highlightColor = z1.s_2.c(z1.s_2.e(baseColor) * 0.2f, baseColor)
                            paint.e(highlightColor)
                            val startOff = scrollState.t(d3.m0_2.f(clampedSelection))
                            val endOff = scrollState.t(d3.m0_2.e(clampedSelection))
                            if (startOff != endOff) {
                                canvas.m(
                                    textLayout.h(startOff, endOff),
                                    paint
                                )
                            }
                        }
                        // The last fallback uses the range carried in state.b and passes data.z to
                        // paint.e, as the first case does.
                        !d3.m0_2.c(state.b) -> {
                            paint.e(selectionPath)
                            val startOff = scrollState.t(d3.m0_2.f(state.b))
                            val endOff = scrollState.t(d3.m0_2.e(state.b))
                            if (startOff != endOff) {
                                canvas.m(
                                    textLayout.h(startOff, endOff),
                                    paint
                                )
                            }
                        }
                    }
                    val layoutSize = textLayout.c
                    // layoutSize packs two Ints. Its upper 32 bits are compared with
                    // multiParagraph.d and its lower 32 bits with multiParagraph.e, and
                    // multiParagraph.c alone also sets the flag. With halves 100 and 40 and d =
                    // 120, 100 < 120 makes hasClip true, unless textLayoutResult.f is 3, which
                    // turns every case off.
                    val hasClip = ((layoutSize shr 32).toInt() < multiParagraph.d || multiParagraph.c ||
                            (layoutSize and 0xFFFFFFFFL).toInt() < multiParagraph.e) &&
                            textLayoutResult.f != 3
                    if (hasClip) {
                        // Rebuilds the two Int halves as Float bit patterns inside one Long, with
                        // the upper half in the upper 32 bits. Halves 100 and 40 give the raw bits
                        // of 100.0f and 40.0f, passed beside 0L.
                        val offset = u0.f_2.c(
                            0L,
                            ((layoutSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32)
                                    or ((layoutSize and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
                        )
                        // This canvas.g() is matched by canvas.p() in the finally block under the
                        // same hasClip test, so the pair stays balanced even if a draw call
                        // throws.
                        canvas.g()
                        z1.q_2.h(canvas, offset)
                    }
                    val paragraphIntrinsics = textLayoutResult.b.a
                    val spanStyle = paragraphIntrinsics.a
                    // Each of these three values falls back to a shared default when the paragraph
                    // value is null, so the draw calls below never receive null for them.
                    val textDecoration = paragraphIntrinsics.m ?: o3.l_2.b
                    val shadow = paragraphIntrinsics.n ?: z1.m0_2.d
                    val drawStyle = paragraphIntrinsics.p ?: b2.g_2.a
                    try {
                        val brush = spanStyle.c()
                        val unspecifiedStyle = o3.n_2.a
                        // With a brush, the whole multi-paragraph is drawn in one call. The number
                        // passed beside the brush is spanStyle.a(), or 1.0 when spanStyle is the
                        // unspecified style.
                        if (brush != null) {
                            d3.n_2.i(
                                multiParagraph,
                                canvas,
                                brush,
                                if (spanStyle != unspecifiedStyle) spanStyle.a() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            // Without a brush, each paragraph is drawn separately with
                            // spanStyle.b(), or with z1.s_2.b for the unspecified style.
                            val brushSize = if (spanStyle != unspecifiedStyle) spanStyle.b() else z1.s_2.b
                            // This canvas.g() pairs with the canvas.p() after the loop,
                            // independently of the clip pair opened above.
                            canvas.g()
                            val paragraphs = multiParagraph.h
                            for (i in 0 until paragraphs.size) {
                                val paraData = paragraphs[i] as d3.q_2
                                paraData.a.f(
                                    canvas,
                                    brushSize,
                                    shadow,
                                    textDecoration,
                                    drawStyle
                                )
                                // After each paragraph, canvas.o receives 0 and that paragraph's
                                // b(). With two paragraphs whose b() values are 20 and 30, it is
                                // called with (0, 20) and then (0, 30).
                                canvas.o(0.0f, paraData.a.b())
                            }
                            canvas.p()
                        }
                    } finally {
                        // Runs both on normal completion and when a draw call throws, closing the
                        // canvas.g() opened for the clip.
                        if (hasClip) {
                            canvas.p()
                        }
                    }
                }
                ki.q_2.a
            }
            2 -> {
                // Kind 2 converts the incoming list once through transform.a and gives the same
                // result to the previous state, if any, and then to set.
                val set = this.first as xi.c_2
                val transform = this.second as qa.l_2
                val previous = this.third as Ref.ObjectRef<*>
                val changes = p1 as List<*>
                // previous.element is read at call time, so a value assigned to the Ref after
                // construction is seen here. When it is null, only set is called.
                val previousState = previous.element as i3.a0_2?
                val mapped = transform.a(changes)
                previousState?.a(null, mapped)
                set.invoke(mapped)
                ki.q_2.a
            }
            3 -> {
                // Kind 3 dispatches on type.ordinal across ordinals 0..48. Ordinals 12 and 48 do
                // nothing, and any ordinal above 48 throws a5.w_2.
                val type = this.first as l0_2
                val callService = this.second as c1_2
                // consumed is written only by cases 44 and 45. Every other case leaves it as the
                // caller set it.
                val consumed = this.third as Ref.BooleanRef
                val nextState = p1 as s0.o0_2
                when (type.ordinal) {
                    0 -> {
                        // Many cases first clear nextState.e.a and then act only when
                        // nextState.g.b is non-empty, so on empty text they change nothing beyond
                        // that clear.
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            // When d3.m0_2.c(nextState.f) is true, i() is called. Otherwise the
                            // same offset is passed twice to q: startPt when nextState.f() is
                            // true, endPt when it is false.
                            if (d3.m0_2.c(nextState.f)) {
                                nextState.i()
                            } else if (nextState.f()) {
                                val startPt = d3.m0_2.f(nextState.f)
                                nextState.q(startPt, startPt)
                            } else {
                                val endPt = d3.m0_2.e(nextState.f)
                                nextState.q(endPt, endPt)
                            }
                        }
                    }
                    // Mirror of case 0: m() replaces i(), and the endpoints chosen by
                    // nextState.f() are swapped.
                    1 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (d3.m0_2.c(nextState.f)) {
                                nextState.m()
                            } else if (nextState.f()) {
                                val endPt = d3.m0_2.e(nextState.f)
                                nextState.q(endPt, endPt)
                            } else {
                                val startPt = d3.m0_2.f(nextState.f)
                                nextState.q(startPt, startPt)
                            }
                        }
                    }
                    // The inner clear and length check repeat the outer ones. When nextState.f()
                    // is true the target comes from nextState.d(), otherwise from nextState.e(),
                    // and a null target leaves q uncalled. Case 3 swaps d() and e().
                    2 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.d()
                                    if (nextPt != null) {
                                        // The target is converted with toInt and passed as both
                                        // arguments of q.
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            } else {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.e()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.e()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            } else {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.d()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            }
                        }
                    }
                    // Cases 4 to 7 call a single method directly, without the clear or the length
                    // check.
                    4 -> nextState.j()
                    5 -> nextState.l()
                    6 -> nextState.o()
                    7 -> nextState.n()
                    // Chooses between o() and n() by nextState.f(); case 9 reverses the choice.
                    // Both cases do nothing beyond the clear when the text is empty.
                    8 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.o()
                            } else {
                                nextState.n()
                            }
                        }
                    }
                    9 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.n()
                            } else {
                                nextState.o()
                            }
                        }
                    }
                    // Cases 10 and 11 differ only in the direction given to nextState.g: -1 or 1.
                    // The layout comes from nextState.c, a null layout or empty text leaves the
                    // state unchanged, and e.a is not cleared here.
                    10 -> {
                        if (nextState.g.b.length > 0) {
                            val layout = nextState.c
                            if (layout != null) {
                                val newOffset = nextState.g(layout, -1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                    }
                    11 -> {
                        if (nextState.g.b.length > 0) {
                            val layout = nextState.c
                            if (layout != null) {
                                val newOffset = nextState.g(layout, 1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and ignored, so they never reach the
                    // throwing else.
                    12, 48 -> {}
                    // Cases 13 and 14 work like 10 and 11 but go through nextState.h with
                    // nextState.i: -1 for case 13 and 1 for case 14. A null nextState.i skips the
                    // update.
                    13 -> {
                        if (nextState.g.b.length > 0) {
                            val verticalCursor = nextState.i
                            if (verticalCursor != null) {
                                val newOffset = nextState.h(verticalCursor, -1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                    }
                    14 -> {
                        if (nextState.g.b.length > 0) {
                            val verticalCursor = nextState.i
                            if (verticalCursor != null) {
                                val newOffset = nextState.h(verticalCursor, 1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                    }
                    // Passes 0, 0 to q. Case 16 passes the text length twice instead, for example
                    // 12 and 12 for a 12-character text.
                    15 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            nextState.q(0, 0)
                        }
                    }
                    16 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            val end = nextState.g.b.length
                            nextState.q(end, end)
                        }
                    }
                    // Cases 17 to 19 delegate to callService.b and leave nextState untouched.
                    17 -> callService.b.d(false)
                    18 -> callService.b.p()
                    19 -> callService.b.f()
                    20 -> {
                        // Cases 20 to 25 build a value, hand it to nextState.a and forward only a
                        // non-null result to callService.a. Only the argument differs: d3.y_2 with
                        // 26 to 29, or b1_2 with 0 and 1.
                        val event = nextState.a(d3.y_2(26))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    21 -> {
                        val event = nextState.a(d3.y_2(27))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    22 -> {
                        val event = nextState.a(d3.y_2(28))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    23 -> {
                        val event = nextState.a(d3.y_2(29))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    24 -> {
                        val event = nextState.a(b1_2(0))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    25 -> {
                        val event = nextState.a(b1_2(1))
                        if (event != null) {
                            callService.a(event)
                        }
                    }
                    // Passes 0 and the full length to q, for example 0 and 12 for a 12-character
                    // text. Empty text gives no call.
                    26 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            nextState.q(0, nextState.g.b.length)
                        }
                    }
                    // Cases 27 and 28 call i() and m() unconditionally, unlike cases 0 and 1, and
                    // then nextState.p().
                    27 -> {
                        nextState.i()
                        nextState.p()
                    }
                    28 -> {
                        nextState.m()
                        nextState.p()
                    }
                    // Cases 29 to 34 repeat cases 10, 11, 13, 14, 15 and 16 in that order, each
                    // followed by nextState.p(), which also runs when the text is empty.
                    29 -> {
                        if (nextState.g.b.length > 0) {
                            val layout = nextState.c
                            if (layout != null) {
                                val newOffset = nextState.g(layout, -1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                        nextState.p()
                    }
                    30 -> {
                        if (nextState.g.b.length > 0) {
                            val layout = nextState.c
                            if (layout != null) {
                                val newOffset = nextState.g(layout, 1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                        nextState.p()
                    }
                    31 -> {
                        if (nextState.g.b.length > 0) {
                            val verticalCursor = nextState.i
                            if (verticalCursor != null) {
                                val newOffset = nextState.h(verticalCursor, -1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                        nextState.p()
                    }
                    32 -> {
                        if (nextState.g.b.length > 0) {
                            val verticalCursor = nextState.i
                            if (verticalCursor != null) {
                                val newOffset = nextState.h(verticalCursor, 1)
                                nextState.q(newOffset, newOffset)
                            }
                        }
                        nextState.p()
                    }
                    33 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            nextState.q(0, 0)
                        }
                        nextState.p()
                    }
                    34 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            val end = nextState.g.b.length
                            nextState.q(end, end)
                        }
                        nextState.p()
                    }
                    // Case 35 repeats case 3 and case 36 repeats case 2, each with a trailing
                    // nextState.p().
                    35 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.e()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            } else {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.d()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            }
                        }
                        nextState.p()
                    }
                    36 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.d()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            } else {
                                nextState.e.a = null
                                if (nextState.g.b.length > 0) {
                                    val nextPt = nextState.e()
                                    if (nextPt != null) {
                                        val pos = nextPt.toInt()
                                        nextState.q(pos, pos)
                                    }
                                }
                            }
                        }
                        nextState.p()
                    }
                    // Cases 37 to 40 repeat cases 4 to 7, and cases 41 and 42 repeat cases 8 and
                    // 9, each adding nextState.p() afterwards.
                    37 -> {
                        nextState.j()
                        nextState.p()
                    }
                    38 -> {
                        nextState.l()
                        nextState.p()
                    }
                    39 -> {
                        nextState.o()
                        nextState.p()
                    }
                    40 -> {
                        nextState.n()
                        nextState.p()
                    }
                    41 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.o()
                            } else {
                                nextState.n()
                            }
                        }
                        nextState.p()
                    }
                    42 -> {
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            if (nextState.f()) {
                                nextState.n()
                            } else {
                                nextState.o()
                            }
                        }
                        nextState.p()
                    }
                    43 -> {
                        // Keeps only the lower 32 bits of the packed nextState.f. For example, f =
                        // (3 shl 32) or 7 gives 7, which is passed as both arguments to q.
                        nextState.e.a = null
                        if (nextState.g.b.length > 0) {
                            val combined = nextState.f
                            val pos = (combined and 0xFFFFFFFFL).toInt()
                            nextState.q(pos, pos)
                        }
                    }
                    44 -> {
                        // When callService.e is false, a newline string wrapped by i3.a_2 and
                        // zi.a_2.S goes to callService.a. Otherwise consumed takes the Boolean
                        // reached through callService.a.x.b.r.b with callService.l.
                        if (!callService.e) {
                            callService.a(
                                zi.a_2.S(
                                    i3.a_2("\n", 1)
                                )
                            )
                        } else {
                            consumed.element = callService.a.x.b.r.b(callService.l)
                        }
                    }
                    45 -> {
                        // Same test as case 44, but the string inserted is a tab, and when
                        // callService.e is true consumed is set to false without consulting
                        // another object.
                        if (!callService.e) {
                            callService.a(
                                zi.a_2.S(
                                    i3.a_2("\t", 1)
                                )
                            )
                        } else {
                            consumed.element = false
                        }
                    }
                    46 -> {
                        // First passes a value built from nextState.h, g and f to callService.h.
                        // When callService.h is null, the ?. call skips this, the check below
                        // fails, and nothing else happens.
                        callService.h?.a(i3.u_2.a(nextState.h, nextState.g, nextState.f, 4))
                        val transformResult = callService.h
                        if (transformResult != null) {
                            // transformResult.a and transformResult.b are linked chains of qa.e_2
                            // nodes, where each node holds its next node in b and its value in c.
                            // New heads are made as qa.e_2(6, previousHead, value).
                            val ts = transformResult.a
                            val firstNode = if (ts != null) ts.b as qa.e_2? else null
                            // Nothing happens when chain a is empty or has only one node.
                            // Otherwise its head moves onto chain b, transformResult.c drops by
                            // that head's text length, and the value of the new head of a goes to
                            // callService.k. For example, c = 10 with a head text of length 4
                            // leaves c = 6.
                            val result = if (ts == null || firstNode == null) {
                                null
                            } else {
                                transformResult.a = firstNode
                                val seqBefore = transformResult.c
                                transformResult.c =
                                    seqBefore - (ts.c as i3.u_2).a.b.length
                                val applied = ts.c as i3.u_2
                                transformResult.b =
                                    qa.e_2(
                                        6,
                                        transformResult.b,
                                        applied
                                    )
                                firstNode.c as i3.u_2
                            }
                            if (result != null) {
                                callService.k.invoke(result)
                            }
                        }
                    }
                    47 -> {
                        val transformResult = callService.h
                        if (transformResult != null) {
                            val toApply = transformResult.b
                            // The reverse move: the head of chain b is popped and pushed onto a, c
                            // grows by its text length (for example 6 + 4 = 10), and that popped
                            // value itself goes to callService.k. An empty b does nothing.
                            val undone = if (toApply != null) {
                                transformResult.b = toApply.b as qa.e_2?
                                val applied = toApply.c as i3.u_2
                                transformResult.a =
                                    qa.e_2(
                                        6,
                                        transformResult.a,
                                        applied
                                    )
                                val seqOuter = transformResult.c
                                transformResult.c =
                                    applied.a.b.length + seqOuter
                                toApply.c as i3.u_2
                            } else {
                                null
                            }
                            if (undone != null) {
                                callService.k.invoke(undone)
                            }
                        }
                    }
                    else -> throw a5.w_2()
                }
                ki.q_2.a
            }
            4 -> {
                // Kind 4 fills definitions from the entries in any.a, with menuState and appCtx
                // captured into the actions it creates.
                val any = this.first as k0.c_2
                val appCtx = this.second as Context?
                val menuState = this.third as k0.g_2
                val definitions = p1 as u.f_2
                // Walks the entries in order. k0.d_2, k0.h_2 and k0.f_2 entries add to
                // definitions, and any other entry type is skipped.
                val itemList = any.a as List<*>
                for (idx in 0 until itemList.size) {
                    val item = itemList[idx] as k0.b_2
                    if (item is k0.d_2) {
                        val label = c1.o_2(item, 9)
                        // An item whose c is 0 gets no leading icon.
                        val leadingIcon = if (item.c == 0) {
                            null
                        } else {
                            m1.g_2(bh.f_2(item, 1), true, -1930700965)
                        }
                        u.f_2.b(
                            definitions,
                            label,
                            leadingIcon,
                            c0.i(13, item, menuState),
                            6
                        )
                    } else if (item is k0.h_2) {
                        // k0.h_2 entries are added only on API level 28 or higher and only when a
                        // Context was captured. Otherwise they are dropped without any output.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (appCtx != null) {
                                val actionIndex = item.c
                                val classification = item.b
                                // A negative index uses the classification itself for label, icon
                                // and action. A non-negative index reads classification.actions,
                                // and an index past the end throws.
                                if (actionIndex < 0) {
                                    val label = c1.o_2(classification, 10)
                                    val icon = classification.icon
                                    val leadingIcon = if (icon != null) {
                                        m1.g_2(bh.f_2(icon, 2), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    u.f_2.b(
                                        definitions,
                                        label,
                                        leadingIcon,
                                        c0.i(14, appCtx, classification),
                                        6
                                    )
                                } else {
                                    val action = classification.actions[actionIndex]
                                    val isPrimary = actionIndex == 0
                                    val label = c1.o_2(action, 11)
                                    // Index 0 keeps its icon regardless of shouldShowIcon. Other
                                    // indices show an icon only when shouldShowIcon() is true, so
                                    // index 2 with false gives null.
                                    val leadingIcon = if (!isPrimary && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        m1.g_2(bh.f_2(action, 3), true, -1261173016)
                                    }
                                    u.f_2.b(
                                        definitions,
                                        label,
                                        leadingIcon,
                                        a1.o_2(
                                            action,
                                            13
                                        ),
                                        6
                                    )
                                }
                            }
                        }
                    } else if (item is k0.f_2) {
                        // A k0.f_2 entry adds the shared u.c_2.b value straight into
                        // definitions.a.
                        definitions.a.add(u.c_2.b)
                    }
                }
                ki.q_2.a
            }
            5 -> {
                val paddingValues = this.third as List<*>
                val onLocationClick = this.first as xi.c_2
                val itemsCallback = this.second as c1.h1_2<Any?>
                val callback = p1 as b0.j_2
                // Builds the four arguments for callback.q from one list: its size, keys from
                // bh.n_2 with keyFactory, content types from mh.n_2, and item content from mh.o_2
                // wrapping onLocationClick and itemsCallback.
                val keyFactory = b1_2(8)
                val size = paddingValues.size
                val keys = bh.n_2(5, keyFactory, paddingValues)
                val contentTypes = mh.n_2(0, paddingValues)
                val itemContent = mh.o_2(paddingValues, onLocationClick, itemsCallback, 0)
                callback.q(size, keys, contentTypes, m1.g_2(itemContent, true, 802480018))
                ki.q_2.a
            }
            6 -> {
                val holder = this.first as p1.d_2
                val key = this.second
                val entry = this.third as p1.i
                val entries = holder.b
                // Rejects a key already present in holder.b with IllegalArgumentException before
                // any change, so a duplicate leaves both holder.a and holder.b as they were.
                if (entries.b(key)) {
                    throw IllegalArgumentException(
                        ("Key " + key + " was used multiple times ")
                            .toString()
                    )
                }
                // The key is removed from holder.a before the entry is stored in holder.b, so
                // after a successful call the key sits in holder.b and not in holder.a.
                holder.a.remove(key)
                entries.m(key, entry)
                // Unlike most branches, this one returns the result of k9.k_2 as its value.
                k9.k_2(
                    holder,
                    key,
                    entry,
                    1
                )
            }
            7 -> {
                val coords = this.first as WalkViewModel
                val remainingCoords = this.third as j9.f0_2
                val permissionError = this.second as c1.h1_2<Any?>
                val points = p1 as List<*>
                // The planned route is replaced only when the current state is not running. If the
                // previous session was saved, dismissSummary runs before the new route is set.
                if (!(permissionError.value as WalkSessionUiState).isRunning) {
                    if ((permissionError.value as WalkSessionUiState).sessionSaved) {
                        coords.dismissSummary()
                    }
                    coords.setPlannedRoute(points as List<RoutePoint>)
                }
                // Runs in every case, including while a session is running, always with the fixed
                // "walk_session" string.
                j9.f0_2.m(remainingCoords, "walk_session", null, 6)
                ki.q_2.a
            }
            8 -> {
                val targetValue = this.first as r.b_2
                val animationSpec = this.second as r.j_2
                val hasAnimatedRef = this.third as Ref.BooleanRef
                val animator = p1 as r.h_2<*, *>
                // r.c_2.v runs before the current value is read, so the comparison below sees the
                // value as it is after that call.
                r.c_2.v(animator, targetValue.c)
                val currentValue = animator.e
                val interpolated = r.b_2.a(
                    targetValue,
                    currentValue.value
                )
                // Only a differing value is written to both targetValue.c.b and animationSpec.b,
                // followed by animator.a() and the flag. An equal value leaves everything,
                // including hasAnimatedRef, untouched.
                val hasAnimated = interpolated != currentValue.value
                if (hasAnimated) {
                    targetValue.c.b.value = interpolated
                    animationSpec.b.value = interpolated
                    animator.a()
                    hasAnimatedRef.element = true
                }
                ki.q_2.a
            }
            9 -> {
                val onCancellation = this.first as q0.t_2
                val receiver = this.second as qa.i
                val onPoolMissingRef = this.third as d3.z_2
                val cause = p1 as Throwable
                // The cause goes to onCancellation first, then to pool.k with false, and only
                // after both does the drain below start.
                onCancellation.invoke(cause)
                val pool = receiver.c as kj.e_2
                pool.k(cause, false)
                // Hand every element still queued to the undelivered-element handler.
                while (true) {
                    // The loop stops at the first null from kj.l_2.a. Each non-null element is
                    // passed along with the same cause.
                    val pending = kj.l_2.a(pool.a()) ?: break
                    onPoolMissingRef.invoke(pending, cause)
                }
                ki.q_2.a
            }
            10 -> {
                val composeView = this.first as a2_2
                val autofillManager = this.second as o7.e_2
                val updated = this.third as Ref.BooleanRef
                val virtualRequest = p1 as m2.u_2
                val preference = virtualRequest.c
                val view = composeView.d as s0.x0_2
                // All three checks must hold: view.k() is true, view.n() has non-empty text, and
                // view.d?.d() is non-null. A null view.d fails the last check.
                val changed =
                    if (view.k() && view.n().a.b.length != 0 &&
                        view.d?.d() != null
                    ) {
                        composeView.j(view.n(), preference, false, autofillManager)
                        true
                    } else {
                        false
                    }
                // virtualRequest.a() and the flag run only after composeView.j was called, so
                // updated keeps its value otherwise.
                if (changed) {
                    virtualRequest.a()
                    updated.element = true
                }
                ki.q_2.a
            }
            11 -> {
                val manager = this.first as s0.x0_2
                val listener = this.second as ij.c0_2
                val context = this.third as Context
                val builder = p1 as j0.a_2
                val items = builder.a
                val separator = k0.f_2.b
                // A separator opens the list and another closes it, giving the order separator,
                // cut, copy, paste, select all, autofill, separator. Each middle entry appears
                // only when its own test passes.
                items.a(separator)

                // Cut needs d3.m0_2.c false on manager.n().b, manager.j() true and a non-null
                // manager.g. Copy below uses the same test without j().
                val canCut = !d3.m0_2.c(manager.n().b) && manager.j() && manager.g != null
                // Each launcher and action is built even when its entry ends up not being added.
                val cutLauncher = c0.i(listener, s0.q0_2(manager, null, 1))
                val cutResources = context.resources
                val cutAction = c0.k_2(26, cutLauncher, null)
                if (canCut) {
                    items.a(
                        k0.d_2(
                            k0.e_2.a,
                            cutResources.getString(android.R.string.cut),
                            android.R.attr.actionModeCutDrawable,
                            cutAction
                        )
                    )
                }

                val canCopy = !d3.m0_2.c(manager.n().b) && manager.g != null
                val copyLauncher = c0.i(listener, s0.q0_2(manager, null, 2))
                val copyResources = context.resources
                val copyAction = c0.k_2(26, copyLauncher, null)
                if (canCopy) {
                    items.a(
                        k0.d_2(
                            k0.e_2.b,
                            copyResources.getString(android.R.string.copy),
                            android.R.attr.actionModeCopyDrawable,
                            copyAction
                        )
                    )
                }

                // Paste ignores the range in manager.n().b and depends on j(), the Boolean held in
                // manager.w, and a non-null manager.g.
                val canPaste =
                    manager.j() && (manager.w.value as Boolean) && manager.g != null
                val pasteLauncher = c0.i(listener, s0.q0_2(manager, null, 3))
                val pasteResources = context.resources
                val pasteAction = c0.k_2(26, pasteLauncher, null)
                if (canPaste) {
                    items.a(
                        k0.d_2(
                            k0.e_2.c,
                            pasteResources.getString(android.R.string.paste),
                            android.R.attr.actionModePasteDrawable,
                            pasteAction
                        )
                    )
                }

                // Select all is offered when d3.m0_2.d of the range differs from the text length.
                // A value of 5 against a 5-character text hides it, and 3 shows it.
                val canSelAll =
                    d3.m0_2.d(manager.n().b) != manager.n().a.b.length
                val selectAllEnabled = s0.b1_2(manager, 0)
                val selectAllRunner = s0.b1_2(manager, 1)
                val selectAllResources = context.resources
                // Unlike the other actions, select all passes a second s0.b1_2 value to c0.k_2
                // instead of null.
                val selectAllAction = c0.k_2(26, selectAllRunner, selectAllEnabled)
                if (canSelAll) {
                    items.a(
                        k0.d_2(
                            k0.e_2.d,
                            selectAllResources.getString(android.R.string.selectAll),
                            android.R.attr.actionModeSelectAllDrawable,
                            selectAllAction
                        )
                    )
                }

                val autofillItem = v0.Autofill
                // Autofill needs d3.m0_2.c true on the range, the opposite of cut and copy, plus
                // j(). Its id, label resource and icon all come from v0.Autofill.
                val canAutofill =
                    manager.j() && d3.m0_2.c(manager.n().b)
                val autofillRunner = s0.b1_2(manager, 2)
                val autofillResources = context.resources
                val autofillAction = c0.k_2(26, autofillRunner, null)
                if (canAutofill) {
                    items.a(
                        k0.d_2(
                            autofillItem.a_3,
                            autofillResources.getString(autofillItem.b),
                            autofillItem.c,
                            autofillAction
                        )
                    )
                }
                items.a(separator)
                ki.q_2.a
            }
            12 -> {
                val strings = this.first as xi.c_2
                val w = this.second as c1.h1_2<Any?>
                val colors = this.third as vh.h_2
                val columnScope = p1 as b0.j_2
                // The list is read from the current value in w on every invocation, then fed to
                // columnScope.q with keys, types and content, as in kind 5.
                val s = (w.value as vh.g_2).b
                val keyFactory = x1_2(15)
                val size = s.size
                val keys = bh.n_2(7, keyFactory, s)
                val contentTypes = mh.n_2(1, s)
                val itemContent = mh.o_2(s, colors, strings, 2)
                columnScope.q(size, keys, contentTypes, m1.g_2(itemContent, true, 802480018))
                ki.q_2.a
            }
            13 -> {
                val items = this.second as List<*>
                val onItemClick = this.first as xi.c_2
                val settings = this.third as AppStrings
                val columnScope = p1 as b0.j_2
                val size = items.size
                val contentTypes = mh.n_2(2, items)
                val itemContent = mh.o_2(items, onItemClick, settings, 3)
                // Passes null for keys, so these entries get no key function, unlike kinds 5, 12
                // and 17.
                columnScope.q(size, null, contentTypes, m1.g_2(itemContent, true, 802480018))
                ki.q_2.a
            }
            14 -> {
                val viewModel = this.first as MapViewModel
                val permissions = this.second as Set<*>
                val interval = this.third as c1.o1_2
                val result = p1 as Map<*, *>
                // Continue only when at least one permission was granted.
                if (result.values.any { it as Boolean }) {
                    // interval.f() is multiplied by 1000.0 before the call, so 2.5 becomes 2500.0.
                    // An empty result map has no true value, so the call is skipped.
                    viewModel.recordVisitedCells(interval.f() * 1000.0, permissions)
                }
                ki.q_2.a
            }
            15 -> {
                val svcScope = this.first as ij.c0_2
                val context = this.third as Context
                val pickerLauncher = this.second as c1.h1_2<Any?>
                val picked = p1 as Uri?
                if (picked != null) {
                    // A null Uri skips this. Otherwise context, the Uri and the launcher state go
                    // into androidx.lifecycle.r0_2 with 25, and that value is handed to ij.f0_2.z
                    // together with svcScope.
                    ij.f0_2.z(
                        svcScope,
                        null,
                        null,
                        androidx.lifecycle.r0_2(context, picked, pickerLauncher, null, 25),
                        3
                    )
                }
                ki.q_2.a
            }
            16 -> {
                val svcScope = this.first as ij.c0_2
                val coords = this.second as Context
                val hasExt = this.third as ChatViewModel
                val uri = p1 as Uri?
                if (uri != null) {
                    // Same pattern as kind 15, but the third captured value is a ChatViewModel and
                    // the constant is 27. A null Uri again does nothing.
                    ij.f0_2.z(
                        svcScope,
                        null,
                        null,
                        androidx.lifecycle.r0_2(coords, uri, hasExt, null, 27),
                        3
                    )
                }
                ki.q_2.a
            }
            17 -> {
                val paddingValues = this.first as xi.c_2
                val itemsCallback = this.second as c1.h1_2<Any?>
                val onSettingsClick = this.third as ChatViewModel
                val columnScope = p1 as b0.j_2
                // The conversations are read from the current MessagingUiState each time and
                // supply both the count and the item content.
                val listSize = (itemsCallback.value as MessagingUiState).conversations
                val keyFactory = x1_2(23)
                val size = listSize.size
                val keys = bh.n_2(16, keyFactory, listSize)
                val contentTypes = mh.n_2(12, listSize)
                val itemContent = mh.o_2(listSize, onSettingsClick, paddingValues, 7)
                columnScope.q(size, keys, contentTypes, m1.g_2(itemContent, true, 802480018))
                // After the list entries, one more call to b0.j_2.p adds c2_2.b on the same scope.
                b0.j_2.p(columnScope, c2_2.b)
                ki.q_2.a
            }
            18 -> {
                val svcScope = this.first as dh.d_2
                val gridState = this.second as vh.h0_2
                val set = this.third as ij.c0_2
                val grantMap = p1 as Set<*>
                // grant is true only when p1 contains every element of svcScope.b. An empty
                // svcScope.b yields true for any set.
                val grant = grantMap.containsAll(svcScope.b as Collection<*>)
                // gridState.y receives the result whether or not it is a grant, and this happens
                // before y5 is started.
                gridState.y(svcScope.b(), grant)
                if (grant) {
                    ij.f0_2.z(
                        set,
                        null,
                        null,
                        y5(gridState, svcScope, null),
                        3
                    )
                }
                ki.q_2.a
            }
            19 -> {
                val svcScope = this.first as ij.c0_2
                val context = this.second as Context
                val gridState = this.third as WalkViewModel
                val selected = p1 as Uri?
                if (selected != null) {
                    // Same null check as kinds 15 and 16. The work is built by a7_2 from the
                    // context, the Uri and the WalkViewModel.
                    ij.f0_2.z(
                        svcScope,
                        null,
                        null,
                        a7_2(
                            context,
                            selected,
                            gridState,
                            null,
                            0
                        ),
                        3
                    )
                }
                ki.q_2.a
            }
            20 -> {
                val bingoState = this.first as v.h_2
                val mapKey = this.second as ij.h1_2
                val animatedGridAlpha = this.third as h2_2
                val delta = p1 as Float
                // The sign from bingoState.E is applied to delta on the way in and to the result
                // on the way out, so leftoverOffset is expressed in delta's own direction.
                val orientation =
                    if (bingoState.E) 1.0f else -1.0f
                val spearingOffset = orientation * delta
                val scrollLogic = bingoState.D
                val available = scrollLogic.e(scrollLogic.h(spearingOffset))
                val playerCoordinates = animatedGridAlpha.a
                val leftoverOffset = scrollLogic.g(
                    scrollLogic.e(playerCoordinates.c(playerCoordinates.k, available, 1))
                ) * orientation
                // Cancels mapKey when less than the full delta was consumed. With delta 10, a
                // leftoverOffset of 4 cancels and one of 10 does not; the absolute values make the
                // test hold for negative deltas too.
                if (kotlin.math.abs(leftoverOffset) < kotlin.math.abs(delta)) {
                    mapKey.cancel(
                        ij.f0_2.a(
                            ("Scroll animation cancelled because scroll was not consumed (" + leftoverOffset + " < " + delta + ")"),
                            null
                        )
                    )
                }
                ki.q_2.a
            }
            21 -> {
                val lastTime = this.first as Ref.FloatRef
                val channelDragState = this.second as b0.y_2
                val previousOffsetRef = this.third as Ref.FloatRef
                val dragState = p1 as r.h_2<*, *>
                // delta is the change since the previous invocation, so lastTime 10 and a current
                // value of 25 give 15.
                val delta = (dragState.e.value as Number).toFloat() - lastTime.element
                val consumed = channelDragState.a(delta)
                // lastTime is set to the current value whatever channelDragState.a consumed, so
                // the next delta is again measured from this invocation.
                lastTime.element = (dragState.e.value as Number).toFloat()
                previousOffsetRef.element = (dragState.a.b.invoke(dragState.f) as Number)
                    .toFloat()
                // Stops the animation when more than 0.5 of the delta went unconsumed. Delta 15
                // with 14.8 consumed differs by 0.2 and continues; with 10 consumed it differs by
                // 5 and dragState.a() runs.
                val finalFreeze = kotlin.math.abs(delta - consumed) > 0.5f
                if (finalFreeze) {
                    dragState.a()
                }
                ki.q_2.a
            }
            22 -> {
                val anchoredState = this.first as ij.c0_2
                val pointerInput = this.second as b7_2
                val callback = this.third as xi.a_2
                val v = p1 as Float
                // Starts the work from a5_2 with the Float, then attaches x4_2 through
                // invokeOnCompletion, so it runs when that job completes, whether normally or by
                // cancellation.
                val job = ij.f0_2.z(
                    anchoredState,
                    null,
                    null,
                    a5_2(pointerInput, v, null),
                    3
                )
                job.invokeOnCompletion(x4_2(pointerInput, callback, 1))
                ki.q_2.a
            }
            23 -> {
                val selectedOffset = this.first as xf.g0_2
                val handlePadding = this.second as z.p1_2
                val density = this.third as s1.c_2
                val drawScope = p1 as s2.h0_2
                val selection =
                    (selectedOffset.get() as y1.e_2)
                val handleSize = selection.a
                // selection.a packs two Floats as raw bits: the upper 32 bits give xOffset, and
                // the lower 32 bits, read later, give handleHeight.
                val xOffset = Float.fromBits((handleSize shr 32).toInt())
                // A non-positive xOffset skips the clipped path and only calls drawScope.b().
                if (xOffset > 0f) {
                    val totalSelectionHeight =
                        drawScope.h0(t5_2.a)
                    val scopeSize = drawScope.a
                    val startVal = drawScope.h0(
                        handlePadding.c(drawScope.layoutDirection)
                    )
                    val endVal = drawScope.h0(
                        handlePadding.b(drawScope.layoutDirection)
                    )
                    // The upper half of scopeSize.e() minus both paddings from handlePadding, each
                    // converted through drawScope.h0 for the current layout direction.
                    val availableWidth =
                        Float.fromBits((scopeSize.e() shr 32).toInt()) - startVal - endVal
                    val f4 = density.a(
                        zi.a_2.Z(xOffset),
                        zi.a_2.Z(availableWidth),
                        drawScope.layoutDirection
                    ) + startVal
                    val halfSelectionHeight = xOffset / 2
                    // topOffset is f4 plus half of xOffset, and the span then widens by that half
                    // and by totalSelectionHeight on both sides. With f4 100, xOffset 20 and a
                    // total of 8, topOffset is 110, the start is 92 and the end is 128.
                    val topOffset = f4 + halfSelectionHeight
                    val handleTop = topOffset - halfSelectionHeight - totalSelectionHeight
                    val parentTextSelected =
                        if (handleTop < 0.0f) 0.0f else handleTop
                    val handleEnd = topOffset + halfSelectionHeight + totalSelectionHeight
                    val scopeWidth = Float.fromBits((scopeSize.e() shr 32).toInt())
                    val handleBottom = if (handleEnd > scopeWidth) scopeWidth else handleEnd
                    val handleHeight = Float.fromBits((handleSize and 0xFFFFFFFFL).toInt())
                    // The vertical bounds are centred on zero, so a handleHeight of 30 gives -15
                    // and 15.
                    val yTopOffset = -handleHeight / 2
                    val yBottomOffset = handleHeight / 2
                    val drawContext = scopeSize.b
                    // The value from drawContext.F() is saved before y().g() and handed to
                    // q1.v_2.v in finally, so it is passed back even if drawScope.b() throws.
                    val savedId = drawContext.F()
                    drawContext.y().g()
                    try {
                        ((drawContext.b as vb.c_2).b as qa.m_2).y().n(
                            parentTextSelected,
                            yTopOffset,
                            handleBottom,
                            yBottomOffset,
                            0
                        )
                        drawScope.b()
                    } finally {
                        q1.v_2.v(drawContext, savedId)
                    }
                } else {
                    drawScope.b()
                }
                ki.q_2.a
            }
            24 -> {
                val callback = this.first as xi.c_2
                val extraCallback = this.second as xi.a_2
                val value = this.third as xi.a_2
                val vector = p1 as c7_2
                // Returns the new b7_2 built from the captured values and p1 instead of ki.q_2.a.
                b7_2(extraCallback, value, vector, callback)
            }
            25 -> {
                val contentMeasurable = this.first as c1.p1_2
                val cachedSize = this.second as xg.m_2
                val scheduled = this.third as c1.n1_2
                val drawScope = p1 as b2.d_2
                // Calls contentMeasurable.f() first, then cachedSize.b with the draw scope and the
                // current scheduled.f().
                contentMeasurable.f()
                cachedSize.b(drawScope, scheduled.f())
                ki.q_2.a
            }
            26 -> {
                val text = this.first as String
                val scope = this.second as ij.c0_2
                val state = this.third as i9
                val semantics = p1 as a3.b0_2
                // Builds the action from sh.d0_2 with scope and state, then passes it with text
                // inside a3.a_2 to semantics.d, with a3.m_2.c as the first argument.
                val action = sh.d0_2(29, scope, state)
                semantics.d(a3.m_2.c, a3.a_2(text, action))
                ki.q_2.a
            }
            27 -> {
                val touchSlopDetector = this.first as q2.r0_2
                val selectionInfo = this.second as y0.d0_2
                val startPointRef = this.third as q2.d1_2
                val cancellationToken = p1 as q2.c1_2
                // When touchSlopDetector.e0() is true, the value comes from selectionInfo.C.h()
                // applied to the value held in C.h; otherwise it comes from C.r().
                val selectionVisible: Float =
                    if (touchSlopDetector.e0()) {
                        selectionInfo.C.h().d((selectionInfo.C.h as c1.c0_2<Any?>).value)
                    } else {
                        selectionInfo.C.r()
                    }
                val orientation = selectionInfo.E
                // Only one axis receives the value: Horizontal puts it in the first coordinate,
                // Vertical in the second, and any other orientation passes 0 for both.
                val resolvedPoint = if (orientation == v.k1_2.Horizontal) {
                    selectionVisible
                } else {
                    0f
                }
                val resolvedStart = if (orientation != v.k1_2.Vertical) {
                    0f
                } else {
                    selectionVisible
                }
                // cancellationToken.a is set to true just for the q2.c1_2.h call and reset to
                // false once that call returns.
                cancellationToken.a = true
                q2.c1_2.h(
                    cancellationToken,
                    startPointRef,
                    zi.a_2.Z(resolvedPoint),
                    zi.a_2.Z(resolvedStart)
                )
                cancellationToken.a = false
                ki.q_2.a
            }
            else -> {
                // Handles every kind not matched above, including values above 27 and negatives,
                // by calling drawContent with the draw scope, chart.d and the current
                // progress.value.
                val drawContent = this.first as xi.f_2
                val chart = this.second as yg.b_2
                val progress = this.third as z2_2<Any?>
                val drawScope = p1 as b2.d_2
                drawContent.invoke(drawScope, chart.d, progress.value)
                ki.q_2.a
            }
        }
    }
}
