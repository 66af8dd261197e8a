/*
 * Packs many unrelated one-argument callbacks into one function object: the integer kind fixed at
 * construction picks a branch of invoke, and the untyped fields first and second carry that
 * branch's captured values, which the branch casts back to the types it expects. The branches
 * include span-by-span item placement, scope invalidation bookkeeping, a shutdown handler, font
 * matching backed by a typeface cache, gradient and confetti drawing, click forwarding, a
 * pinned-id toggle capped at three, a settings map update and a report action. Several
 * registration branches return a d0.z0_2 built from a small tag and the same captured pair. Kind
 * 21 is the one place the class builds another instance of itself, a kind 24 callback that
 * remembers the calling thread.
 */
package app.flow

import android.graphics.Typeface

import celebration.ConfettiPiece
import app.firebase.FirebaseProvider as FirebaseService
import app.user.AdminViewModel as ReportsViewModel
import app.routes.ChatRepository as PinnedItemsRepository
import app.routes.SettingsStore
import shimmer.ShimmerStyle
import viewmodelutils.ViewModelLauncher

import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell
import com.solleza.strengthbuilder.model.UserReport

import java.util.concurrent.CancellationException

/**
 * Several one-argument callbacks sharing one class; [kind] selects which one runs.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * Builds the kind 1 callback; the parameters come in the order second, then first, so the
     * c0.m_2 lands in second and the c0.l_2 in first, which is where branch 1 casts them back
     * from.
     */
    constructor(second: c0.m_2, first: c0.l_2) : this(
        kind = 1, first = first, second = second,
    )

    /**
     * Each branch casts p and the captured fields to fixed types, so a mismatched argument fails
     * with ClassCastException; most branches return Unit, while kinds 0, 1, 7, 8, 12, 13, 19 to 23
     * and 25 return a built value.
     */
    override fun invoke(p: Any?): Any? {
        // Any kind outside 0 to 28, negatives included, falls through to the else branch, the
        // report action.
        when (this.kind) {
            0 -> {
                // startSlot sums the spans already placed on this line, so each item starts at the
                // slot where the previous one ended.
                var startSlot = 0
                val spanProvider = first as c0.v_2
                val lineProvider = second as c0.m_2
                val line = spanProvider.b(p as Int)
                // Item indices run consecutively from line.a, one per span. Example: line.a = 5
                // with spans [2, 1] yields (5, constraints from slot 0 spanning 2) and then (6,
                // constraints from slot 2 spanning 1).
                var itemIndex = line.a
                val spans = line.b
                val list = ArrayList<Any?>(spans.size)
                for (i in 0 until spans.size) {
                    // Each span entry keeps its width in its a field, narrowed to Int here before
                    // it is added to startSlot.
                    val span = (spans[i] as c0.b_2).a.toInt()
                    val constraints = lineProvider.a(startSlot, span)
                    list.add(Pair(itemIndex, p3.a_2(constraints)))
                    itemIndex++
                    startSlot += span
                }
                return list
            }

            1 -> {
                val lineProvider = second as c0.m_2
                val itemProvider = first as c0.l_2
                val index = p as Int
                val spanProvider = lineProvider.e
                spanProvider.i
                // Only the one item at index is measured, always starting from slot 0, with the
                // span looked up for that index; the item provider's own e value is passed through
                // to F.
                val span = spanProvider.e(index)
                val constraints = lineProvider.a(0, span)
                return itemProvider.F(index, 0, span, itemProvider.e, constraints)
            }

            2 -> {
                val observer = first as c1.g1_2
                val channel = second as kj.v_2
                // Records p together with the captured channel as a new c1.d1_2 entry appended to
                // observer.d.
                observer.d.add(c1.d1_2(p, channel))
                return Unit
            }

            3 -> {
                val changedScopes = first as Set<Any?>
                val observer = second as c1.g1_2
                // Values not in the changed set are ignored; for a match, whatever scopeMap holds
                // under p is passed to invalidated.a, either one kj.v_2 or each element of an
                // o.g0_2 set.
                if (changedScopes.contains(p)) {
                    val scopeMap = observer.c
                    val invalidated = observer.e
                    val entry = scopeMap.g(p)
                    if (entry != null) {
                        if (entry is o.g0_2) {
                            // Walk the set's metadata groups and visit every occupied slot
                            val elements = entry.b
                            val metadata = entry.a
                            // Eight slot bytes are packed into each Long; the walk covers indices
                            // 0 through size - 2, so the final Long is never read, and an array of
                            // size 1 gives lastIndex -1 and visits nothing.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A group is skipped only when every one of its eight bytes
                                    // has the high bit set and the lowest bit clear; the mask
                                    // holds the high bit of all eight bytes.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Full groups scan 8 bytes, the last group 7: for i below
                                        // lastIndex the complement of the negative difference is
                                        // non-negative and the shift yields 0, while at i ==
                                        // lastIndex the complement of 0 is -1 and the shift yields
                                        // 1. Example: size 3 gives lastIndex 1, so group 0 scans 8
                                        // bytes and group 1 scans 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A low byte under 128, high bit clear, marks a slot
                                            // whose element sits at index i * 8 + j; shifting
                                            // right by 8 then brings the next byte down.
                                            if ((slot and 0xffL) < 128L) {
                                                invalidated.a(elements[(i shl 3) + j] as kj.v_2)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count occurs only on the last group, so the walk
                                        // ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A single stored value is invalidated directly, without any set walk.
                            invalidated.a(entry as kj.v_2)
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val composition = first as c1.t_2
                val readSet = second as o.g0_2?
                composition.z(p)
                // composition.z always receives p first; the read set is optional and gets p only
                // when one was captured.
                readSet?.a(p)
                return Unit
            }

            5 -> {
                val recomposer = first as c1.i2_2
                var cause = second as Throwable?
                var completionCause = p as Throwable?
                synchronized(recomposer.d) {
                    if (cause != null) {
                        if (completionCause != null) {
                            // A CancellationException as completion cause is dropped, so only
                            // other throwables reach vf.c0_2.E, and only when a cause was also
                            // captured.
                            if (completionCause is CancellationException) {
                                completionCause = null
                            }
                            if (completionCause != null) {
                                vf.c0_2.E(cause, completionCause)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // f receives the captured cause, null when none was captured, whatever p was.
                    recomposer.f = cause
                    // The state in v is set to ShutDown as the last step, still inside the lock.
                    recomposer.v.i(null, c1.e2_2.ShutDown)
                }
                return Unit
            }

            6 -> {
                val node = first as d0.c_2
                val request = second as d0.d_2
                // Each reference is used once and then cleared, so a second invocation finds both
                // null and does nothing further.
                node.C?.b()
                node.C = null
                request.b?.J(Unit)
                request.b = null
                return Unit
            }

            7 -> {
                val holder = first as d0.a1_2
                val key = second
                // holder.c.i runs with the key before a d0.z0_2 tagged 0 holding the same holder
                // and key is returned.
                holder.c.i(key)
                return d0.z0_2(0, holder, key)
            }

            8 -> {
                val registry = first as p1.f_2
                val saver = second as p1.c_2
                // p must be a Map; any other value fails this cast before anything is built.
                val restored = p as Map<*, *>
                return d0.a1_2(registry, restored, saver)
            }

            9 -> {
                val transition = first as r.d0_2<*, *>
                val style = second as ShimmerStyle
                val scope = p as s2.h0_2
                scope.b()
                // The offset is read from transition.c on every draw, so its current value decides
                // where the gradient band sits.
                val offset = (transition.c.value as Number).toFloat()
                val colors = style.colors
                // A single color is repeated before building the gradient
                val gradientColors = if (colors.size == 1) colors + colors else colors
                // Points are packed with x in the high 32 bits and y in the low 32 bits; the end
                // lies 480 further along x. Example: offset 100 gives start (100, 0) and end (580,
                // 0), a horizontal band.
                val start = (offset.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                val endX = (offset + 480.0f).toRawBits().toLong()
                val end = (0.0f.toRawBits().toLong() and 0xffffffffL) or (endX shl 32)
                // Draws the gradient brush across the scope; the remaining arguments are fixed
                // literals.
                b2.d_2.t(
                    scope,
                    z1.c0_2(gradientColors, null, start, end, 2),
                    0L,
                    0L,
                    0.0f,
                    null,
                    62,
                )
                return Unit
            }

            10 -> {
                val current = first as i3.u_2
                val onValueChange = second as (i3.u_2) -> Any?
                val newValue = p as i3.u_2
                // onValueChange fires only when the incoming value differs by equals from the one
                // captured at construction.
                if (current != newValue) {
                    onValueChange(newValue)
                }
                return Unit
            }

            11 -> {
                val state = first as h0.r0_2
                val brush = second as z1.o_2
                val scope = p as s2.h0_2
                scope.b()
                // The brush is drawn only while state.s or state.t holds true; otherwise only
                // scope.b() runs.
                if (state.s.value as Boolean || state.t.value as Boolean) {
                    b2.d_2.t(scope, brush, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }

            12 -> {
                val state = first as c1.h1_2<Any?>
                val source = second as x.k_2
                // Nothing is registered here; the state and source are only wrapped in a d0.z0_2
                // tagged 1.
                return d0.z0_2(1, state, source)
            }

            13 -> {
                val resolverImpl = first as h3.j_2
                val request = second as h3.b0_2
                val onAsyncCompletion = p as (Any?) -> Any?
                val asyncResolver = resolverImpl.d
                val loader = resolverImpl.a
                val fallback = resolverImpl.f
                val family = request.a
                var resolved: Any?
                if (family !is h3.l_2) {
                    resolved = null
                } else {
                    val fonts: List<*> = family.c
                    val weight = request.b
                    val style = request.c
                    // Fonts matching both the requested weight and style
                    var list = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as h3.y_2).b == weight && font.c == style) {
                            list.add(font)
                        }
                    }
                    // With no exact match, candidates narrow to the requested style, or to all
                    // fonts when none share it, and one weight rule below then picks a single
                    // weight.
                    if (list.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as h3.y_2).c == style) {
                                sameStyle.add(font)
                            }
                        }
                        val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                        // Comparing the requested weight with h3.s_2.b, and then with h3.s_2.c,
                        // selects one of three search rules.
                        val order = weight.a(h3.s_2.b)
                        val target = weight.a
                        if (order < 0) {
                            // Closest lighter weight first, else the closest heavier one
                            var lighter: h3.s_2? = null
                            var heavier: h3.s_2? = null
                            // Tracks the nearest weight below target and the nearest above it; an
                            // equal weight sets both and stops. Example: target 500 with candidate
                            // weights 300 and 700 gives lighter 300 and heavier 700, and this
                            // branch keeps 300.
                            for (i in 0 until candidates.size) {
                                val fontWeight = (candidates[i] as h3.y_2).b
                                val value = fontWeight.a
                                if (value < target) {
                                    if (lighter == null || value > lighter.a) {
                                        lighter = fontWeight
                                    }
                                } else {
                                    if (value <= target) {
                                        lighter = fontWeight
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || value < heavier.a) {
                                        heavier = fontWeight
                                    }
                                }
                            }
                            // The heavier weight is used only when no lighter weight exists.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate carrying the chosen weight is kept, so several fonts
                            // may tie; only the first one is used later.
                            list = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as h3.y_2).b == lighter) {
                                    list.add(font)
                                }
                            }
                        } else {
                            val upperBound = h3.s_2.c
                            if (weight.a(upperBound) > 0) {
                                // Closest heavier weight first, else the closest lighter one
                                var lighter: h3.s_2? = null
                                var heavier: h3.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as h3.y_2).b
                                    val value = fontWeight.a
                                    if (value < target) {
                                        if (lighter == null || value > lighter.a) {
                                            lighter = fontWeight
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = fontWeight
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.a) {
                                            heavier = fontWeight
                                        }
                                    }
                                }
                                // Here the preference flips: with target 500 and weights 300 and
                                // 700, 700 is kept, and 300 only when nothing heavier exists.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as h3.y_2).b == lighter) {
                                        list.add(font)
                                    }
                                }
                            } else {
                                // Search weights up to the bound first, then from the bound upwards
                                var lighter: h3.s_2? = null
                                var heavier: h3.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val fontWeight = (candidates[i] as h3.y_2).b
                                    // Weights above the h3.s_2.c bound are ignored in this first
                                    // pass.
                                    if (fontWeight.a <= upperBound.a) {
                                        val value = fontWeight.a
                                        if (value < target) {
                                            if (lighter == null || value > lighter.a) {
                                                lighter = fontWeight
                                            }
                                        } else {
                                            if (value <= target) {
                                                lighter = fontWeight
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || value < heavier.a) {
                                                heavier = fontWeight
                                            }
                                        }
                                    }
                                }
                                // When no candidate weight is at or below the bound, both stay
                                // null and the filter below keeps nothing, which triggers the
                                // second pass.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                list = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as h3.y_2).b == lighter) {
                                        list.add(font)
                                    }
                                }
                                if (list.isEmpty()) {
                                    // The second pass uses the same constant as a lower bound,
                                    // keeping only weights at or above it, and again prefers the
                                    // nearest heavier weight.
                                    val lowerBound = h3.s_2.c
                                    var lighterAbove: h3.s_2? = null
                                    var heavierAbove: h3.s_2? = null
                                    for (i in 0 until candidates.size) {
                                        val fontWeight = (candidates[i] as h3.y_2).b
                                        if (lowerBound == null || fontWeight.a >= lowerBound.a) {
                                            val value = fontWeight.a
                                            if (value < target) {
                                                if (lighterAbove == null || value > lighterAbove.a) {
                                                    lighterAbove = fontWeight
                                                }
                                            } else {
                                                if (value <= target) {
                                                    lighterAbove = fontWeight
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || value < heavierAbove.a) {
                                                    heavierAbove = fontWeight
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    list = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as h3.y_2).b == lighterAbove) {
                                            list.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = asyncResolver.a
                    val result: Pair<List<*>?, Any?>
                    // The first matching font is looked up under the cache lock in cache.b and
                    // then in cache.c; a hit in either counts as cached even if its stored value
                    // is null.
                    if (list.size > 0) {
                        val font = list[0] as h3.y_2
                        val lock = cache.d as ag.a_2
                        var loaded: Any? = null
                        var cached = false
                        synchronized(lock) {
                            val key = h3.e_2(font)
                            var entry = (cache.b as o.r_2).get(key) as h3.d_2?
                            if (entry == null) {
                                entry = (cache.c as o.f0_2).g(key) as h3.d_2?
                            }
                            if (entry != null) {
                                loaded = entry.a
                                cached = true
                            }
                        }
                        // On a miss, loading runs outside the lock, and an exception from loader.b
                        // is replaced by the fallback result for the request; a null result is
                        // recorded in cache.c and a non-null one in cache.b, both under the font's
                        // key.
                        if (!cached) {
                            loaded = try {
                                loader.b(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = h3.e_2(font)
                            synchronized(cache.d as ag.a_2) {
                                if (loaded == null) {
                                    (cache.c as o.f0_2).m(key, h3.d_2(null))
                                } else {
                                    (cache.b as o.r_2).put(key, h3.d_2(loaded))
                                }
                            }
                        }
                        // A null, whether cached or just loaded, is replaced by
                        // fallback.invoke(request) before the request's d field, the typeface, the
                        // font, weight and style go to ia.s_2.V.
                        val typeface = if (loaded == null) fallback.invoke(request) else loaded
                        val styled = ia.s_2.V(request.d, typeface, font, request.b, request.c)
                        result = Pair(null, styled)
                    } else {
                        // With no candidate font at all, the fallback typeface is the result.
                        val typeface = fallback.invoke(request)
                        result = Pair(null, typeface)
                    }
                    val asyncFonts = result.first
                    val initial = result.second
                    if (asyncFonts == null) {
                        resolved = h3.d0_2(initial, true)
                    } else {
                        val loaderState = h3.c_2(asyncFonts, initial, request, asyncResolver.a, onAsyncCompletion, loader)
                        ij.f0_2.z(asyncResolver.b, null, ij.d0_2.UNDISPATCHED, c0.z_2(loaderState, null, 5), 1)
                        resolved = h3.c0_2(loaderState)
                    }
                }
                // Families that skipped list matching land here: a null family or an h3.f_2 uses
                // typefaceLoader.k with weight and style, an h3.u_2 uses typefaceLoader.g with the
                // family as well, and any other type throws IllegalStateException.
                if (resolved == null) {
                    val typefaceLoader = resolverImpl.e.b as h3.x_2
                    val requestedFamily = request.a
                    val requestedStyle = request.c
                    val requestedWeight = request.b
                    val fallbackResult: h3.d0_2?
                    if (requestedFamily != null && requestedFamily !is h3.f_2) {
                        if (requestedFamily !is h3.u_2) {
                            fallbackResult = null
                        } else {
                            val typeface: Typeface = typefaceLoader.g(requestedFamily, requestedWeight, requestedStyle)
                            fallbackResult = h3.d0_2(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = typefaceLoader.k(requestedWeight, requestedStyle)
                        fallbackResult = h3.d0_2(typeface, true)
                    }
                    if (fallbackResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    resolved = fallbackResult
                }
                return resolved
            }

            14 -> {
                val cache = first as qa.l_2
                val request = second as h3.b0_2
                val result = p as h3.e0_2
                // Under the cache lock, a result whose a() is true is stored under the request,
                // and any other result removes that request's entry, so an earlier stored result
                // does not outlive a false one.
                synchronized(cache.a as ag.a_2) {
                    if (result.a()) {
                        (cache.b as o.r_2).put(request, result)
                    } else {
                        (cache.b as o.r_2).remove(request)
                    }
                }
                return Unit
            }

            15 -> {
                val dispatcher = first as jj.d_2
                val block = second as cg.l_2
                // Cancels pending posts of block on dispatcher.c; p is ignored.
                dispatcher.c.removeCallbacks(block)
                return Unit
            }

            16 -> {
                val pieces = first as List<ConfettiPiece>
                val progressState = second as c1.z2_2<Any?>
                val drawScope = p as b2.d_2
                // drawScope.e() packs the canvas size with width in the high 32 bits and height in
                // the low 32 bits, the same layout used for the points built below.
                val height = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
                val width = Float.fromBits((drawScope.e() shr 32).toInt())
                for (piece in pieces) {
                    // Progress is read again for each piece from the same state value.
                    val progress = (progressState.value as Number).toFloat()
                    val delay = piece.delay
                    val size = piece.size
                    // How far this piece has fallen, counted from its own delay
                    val fall = ((progress - delay) / (1.0f - delay)).coerceIn(0.0f, 1.0f)
                    // A piece whose delay is not yet reached gets fall 0 and is skipped. Example:
                    // delay 0.2 and progress 0.6 give 0.4 / 0.8 = 0.5.
                    if (!(fall <= 0.0f)) {
                        // The piece travels from 40 above the top edge at fall 0 to 40 below the
                        // bottom edge at fall 1; with height 800 and fall 0.5, y = 880 * 0.5 - 40
                        // = 400.
                        val pieceY = (80.0f + height) * fall - 40.0f
                        val startX = piece.startX * width
                        val pieceX = piece.drift * fall + startX
                        // Opacity falls linearly to 0 as the piece finishes its path, rotation
                        // grows to rotations full turns, and the color uses 90 percent of that
                        // opacity.
                        val alpha = (1.0f - fall).coerceIn(0.0f, 1.0f)
                        val degrees = piece.rotations * 360.0f * fall
                        val pivot = (pieceX.toRawBits().toLong() shl 32) or
                            (pieceY.toRawBits().toLong() and 0xffffffffL)
                        val drawContext = drawScope.m0()
                        // The value from F() is saved before the rotation and handed back to
                        // q1.v_2.v in the finally block, which runs even when drawing throws.
                        val previousSize = drawContext.F()
                        drawContext.y().g()
                        try {
                            (drawContext.b as vb.c_2).v(degrees, pivot)
                            val color = z1.s_2.c(alpha * 0.9f, piece.color)
                            val half = size / 2.0f
                            // The rectangle is size wide and 0.6 * size tall, its top-left shifted
                            // by half of size on both axes from the pivot.
                            val topLeft = ((pieceX - half).toRawBits().toLong() shl 32) or
                                ((pieceY - half).toRawBits().toLong() and 0xffffffffL)
                            val sizeBits = size.toRawBits().toLong()
                            b2.d_2.j0(
                                drawScope,
                                color,
                                topLeft,
                                ((0.6f * size).toRawBits().toLong() and 0xffffffffL) or (sizeBits shl 32),
                                0.0f,
                                120,
                            )
                        } finally {
                            q1.v_2.v(drawContext, previousSize)
                        }
                    }
                }
                return Unit
            }

            17 -> {
                val onCellClick = first as (TerritoryCell) -> Any?
                val cell = second as TerritoryCell
                // p is ignored; the cell captured at construction is what the callback receives.
                onCellClick(cell)
                return Unit
            }

            18 -> {
                val onRouteClick = first as (PopularRoute) -> Any?
                val route = second as PopularRoute
                // As with cells, p is ignored and the captured route is forwarded.
                onRouteClick(route)
                return Unit
            }

            19 -> {
                val registry = first as r.f0_2
                val item = second as r.d0_2<*, *>
                // item is added to registry.a and registry.b is set to true before a d0.z0_2
                // tagged 6 with the same pair is returned.
                registry.a.c(item)
                registry.b.value = true
                return d0.z0_2(6, registry, item)
            }

            20 -> {
                val scope = first as ij.c0_2
                val state = second as r.q1_2
                // Passes k9.w_2 built from state, with the UNDISPATCHED start value, to ij.f0_2.z
                // together with scope, then returns a k9.v_2 built with 2.
                ij.f0_2.z(scope, null, ij.d0_2.UNDISPATCHED, k9.w_2(state, null), 1)
                return k9.v_2(2)
            }

            21 -> {
                val owner = first as ai.r1_2
                val scope = second as ij.c0_2
                // The thread running this branch is captured into a kind 24 callback, so each
                // action it later receives can check whether it runs on that same thread.
                val currentThread = Thread.currentThread()
                val lambda = DispatchLambda(24, currentThread, scope)
                (owner as r.y0_2).P(q1.x_2(lambda))
                return d.b_2(owner, 9)
            }

            22 -> {
                val owner = first as r.q1_2
                val child = second as r.q1_2
                // child is added to owner.j before the d0.z0_2 tagged 7 is returned.
                owner.j.add(child)
                return d0.z0_2(7, owner, child)
            }

            23 -> {
                val owner = first as r.q1_2
                val child = second as r.l1_2
                // Unlike kinds 22 and 25, nothing is added to owner; only the d0.z0_2 tagged 8 is
                // returned.
                return d0.z0_2(8, owner, child)
            }

            24 -> {
                val callerThread = first
                val scope = second as ij.c0_2
                val action = p as () -> Any?
                // Run directly on the registering thread, otherwise hand over to the scope
                if (callerThread === Thread.currentThread()) {
                    action.invoke()
                } else {
                    // From any other thread the action is wrapped in r.t1_2 and handed with scope
                    // to ij.f0_2.z instead of running inline.
                    ij.f0_2.z(scope, null, null, r.t1_2(action, null, 0), 3)
                }
                return Unit
            }

            25 -> {
                val owner = first as r.q1_2
                val child = second as r.o1_2
                // child is added to owner.i before the d0.z0_2 tagged 9 is returned.
                owner.i.add(child)
                return d0.z0_2(9, owner, child)
            }

            26 -> {
                val onDismiss = first as () -> Any?
                val shouldClose = second as (() -> Boolean)?
                val sheet = p as k0.g_2
                // onDismiss runs first in every case; the sheet is closed when shouldClose is
                // absent or returns true.
                onDismiss.invoke()
                if (shouldClose?.invoke() ?: true) {
                    sheet.close()
                }
                return Unit
            }

            27 -> {
                val scope = first as ij.c0_2
                val pinnedIds = second as c1.h1_2<Any?>
                val id = p as String
                PinnedItemsRepository.lazyInstance
                // Only a signed-in user, per FirebaseAuth's currentUser, can change pins; with no
                // user the call does nothing.
                val currentUser: FirebaseUser? = FirebaseService.get().auth.currentUser
                val uid: String?
                if (currentUser != null) {
                    uid = currentUser.uid
                } else {
                    uid = null
                }
                if (uid != null) {
                    // Toggle the id, allowing at most three entries
                    val updated: Set<String>
                    // Example: with pins {a, b, c}, toggling b gives {a, c}, while toggling d
                    // keeps the very same set object because three is the cap.
                    if ((pinnedIds.value as Set<String>).contains(id)) {
                        updated = (pinnedIds.value as Set<String>) - id
                    } else if ((pinnedIds.value as Set<String>).size < 3) {
                        updated = (pinnedIds.value as Set<String>) + id
                    } else {
                        updated = pinnedIds.value as Set<String>
                    }
                    // The identity check catches the capped case, where updated is the same set,
                    // so neither the state write nor the launch happens; removals and additions
                    // build new sets, which are written and then passed with the uid to
                    // androidx.lifecycle.r0_2 and launched in scope.
                    if (updated !== pinnedIds.value) {
                        pinnedIds.value = updated
                        ij.f0_2.z(scope, null, null, androidx.lifecycle.r0_2(uid, updated, null, 23), 3)
                    }
                }
                return Unit
            }

            28 -> {
                val key = first as String
                val toggles = second as c1.h1_2<Any?>
                val enabled = p as Boolean
                SettingsStore
                // Adding a pair builds a new map where key maps to enabled, replacing any earlier
                // entry for key; the previous map is left unchanged.
                toggles.value = (toggles.value as Map<String, Boolean>) + Pair(key, enabled)
                return Unit
            }

            else -> {
                // p is the action string; it goes to ViewModelLauncher.launch on the view model
                // together with the report's id and target uid.
                val viewModel = first as ReportsViewModel
                val report = second as UserReport
                val action = p as String
                val reportId = report.id
                val targetUid = report.targetUid
                ViewModelLauncher.launch(
                    viewModel,
                    androidx.lifecycle.q0_2(action, viewModel, reportId, targetUid, null, 19),
                )
                return Unit
            }
        }
    }
}
