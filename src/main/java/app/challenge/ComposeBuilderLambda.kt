/*
 * Holds eight one-argument callbacks for Compose screens plus a default, selected by `$kind`. The
 * argument is whatever the caller passes (a list scope, draw scope, node, text, flag or number),
 * and the five captured fields are cast differently in each branch. Kinds 0 and 3 register
 * lazy-list items; their keys, content types and content come from ChatEventHandler,
 * ItemContentTypeLambda and ItemContentLambda. Kind 1 draws a text cursor, kind 2 copies
 * text-field state onto a node, and kind 6 adds a lifecycle observer and returns an object built
 * from it. The other kinds update state or launch coroutines.
 */
package app.challenge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.profile3.BadgeButtons
import com.solleza.strengthbuilder.model.ALL_BADGES
import com.solleza.strengthbuilder.model.Badge
import com.solleza.strengthbuilder.model.GamificationData
import com.solleza.strengthbuilder.model.ReminderConfig
import cosmetics.CosmeticCategory
import app.cosmetics.CosmeticsViewModel
import effects.DisposeObserverResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observers.StepLifecycleObserver
import app.ui2.GamificationScreenContent
import app.ui2.GamificationSectionContent
import app.ui2.ReminderMeta
import app.ui2.ReminderSettings
import app.health.StepCounter as StepCounterManager
import health.HealthDataSource as StepDataSource
import app.i18n.AppStrings
import app.user.AppViewModel

// One class for several captured lambdas; `$kind` selects which one runs.
@Suppress("UNCHECKED_CAST")
class ComposeBuilderLambda(
    @JvmField val `$source`: Any?,
    @JvmField val `$childProgress`: Any?,
    @JvmField val `$cosmeticsVm`: Any?,
    @JvmField val `$onPurchase`: Any?,
    @JvmField val `$purchaseCooldown`: Any?,
    @JvmField val `$kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (`$kind`) {
            0 -> {
                val items = `$source` as ArrayList<*>
                val haptics = `$childProgress` as h2.a_2?
                val cosmeticsVm = `$cosmeticsVm` as CosmeticsViewModel?
                val category = `$onPurchase` as CosmeticCategory?
                val purchaseCooldown = `$purchaseCooldown` as Function0<*>?
                val scope = p1 as c0.g_2
                // The item count and the key, content-type and content lambdas are registered
                // together through scope.c. Each lambda reads the same items list, so all three
                // line up with one another by index.
                val keyLambda = a1.d_2(5)
                val count = items.size
                val key = ChatEventHandler(0, keyLambda, items)
                val contentType = ItemContentTypeLambda(0, items)
                val content = ItemContentLambda(items, haptics, cosmeticsVm, category, purchaseCooldown, 0)
                val itemContent = m1.g_2(content, true, -1117249557)
                scope.c.a(count, c0.f_2(key, c0.g_2.d, contentType, itemContent))
                Unit
            }
            1 -> {
                val cursorState = `$source` as q0.g_2
                val offsetMapping = `$childProgress` as i3.o_2
                val value = `$cosmeticsVm` as i3.u_2
                val textState = `$onPurchase` as h0.r0_2
                val brush = `$purchaseCooldown` as z1.p0_2?
                val drawScope = p1 as s2.h0_2
                drawScope.b()
                val cursorAlpha = cursorState.c.f()
                // Nothing is drawn while the cursor alpha is exactly 0, so no layout lookup
                // happens during the cursor's hidden phase.
                if (cursorAlpha != 0.0f) {
                    val selection = value.b
                    d3.m0_2.c
                    // The cursor uses the selection offset stored in the high 32 bits of the Long,
                    // mapped through offsetMapping. When no layout result exists, the rectangle is
                    // all zeros.
                    val offset = offsetMapping.t((selection shr 32).toInt())
                    val layoutResult = textState.d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(offset)
                    } else {
                        y1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Cursor width in whole pixels, never thinner than one
                    var thickness = Math.floor(drawScope.h0(h0.z0_2.a).toDouble()).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val halfWidth = thickness / 2
                    // x is kept between halfWidth and the draw width minus halfWidth (the width is
                    // the first float packed in the size). For example, with thickness 2 and width
                    // 100, a rectangle at 99.5 gives x = 100.5, which is clamped to 99.
                    var x = cursorRect.a + halfWidth
                    val maxX = Float.fromBits((drawScope.a.e() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    val clampedX = if (x < halfWidth) halfWidth else x
                    // Odd widths are centred on a half pixel to stay sharp
                    val lineX = if (thickness.toInt() % 2 == 1) {
                        // Examples: thickness 1 with clampedX 10.7 gives 10.5, and thickness 2
                        // with 10.7 rounds to 11.0.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Each point packs x in the high 32 bits and y in the low 32 bits. Both points
                    // share lineX, so the line is vertical from the rectangle's top to its bottom.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    b2.d_2.u(
                        drawScope, brush, start,
                        (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        thickness, cursorAlpha, 432
                    )
                }
                Unit
            }
            2 -> {
                val value = `$source` as i3.u_2
                val state = `$childProgress` as q0.b_2
                val imeOptions = `$cosmeticsVm` as i3.j_2
                val textState = `$onPurchase` as h0.g_2
                val onValueChange = `$purchaseCooldown` as (Any?) -> Unit
                val node = p1 as q0.s_2
                // Overwrites the node's fields with the current captures each time it runs. When
                // the state has no layout node, e, f and g are all set to null.
                val layoutNode: q0.n_2? = state.a
                node.h = value
                node.i = imeOptions
                node.c = textState
                node.d = onValueChange
                node.e = layoutNode?.D
                node.f = layoutNode?.E
                node.g = if (layoutNode != null) s2.l_2.h(layoutNode, t2.j1_2.t) as t2.l2_2 else null
                Unit
            }
            3 -> {
                val data = `$source` as GamificationData
                val strings = `$childProgress` as AppStrings
                val onBadgeClick = `$cosmeticsVm` as Function1<*, *>?
                val selectedBadge = `$onPurchase` as c1.h1_2<Any?>?
                val selectedChallenge = `$purchaseCooldown` as c1.h1_2<Any?>?
                val scope = p1 as b0.j_2
                // Four fixed sections are added first, and the badge rows follow them.
                b0.j_2.p(scope, m1.g_2(GamificationSectionContent(data, 0), true, 567237660))
                b0.j_2.p(scope, m1.g_2(GamificationSectionContent(data, 1), true, 416179539))
                b0.j_2.p(scope, m1.g_2(GamificationScreenContent(strings, data), true, -1931057324))
                b0.j_2.p(scope, m1.g_2(BadgeButtons(strings, 3), true, 16673109))
                val badges: Iterable<Badge> = ALL_BADGES
                // Badges are shown three to a row
                val badgeRows = badges.chunked(3)
                val count = badgeRows.size
                val rowType = ItemContentTypeLambda(1, badgeRows)
                val rowContent = ItemContentLambda(badgeRows, onBadgeClick, selectedBadge, selectedChallenge, strings, 1)
                scope.q(count, null, rowType, m1.g_2(rowContent, true, 802480018))
                Unit
            }
            4 -> {
                val coroutineScope = `$source` as CoroutineScope
                val context = `$childProgress` as Context?
                val results = `$cosmeticsVm` as c1.h1_2<Any?>?
                val selectedIndex = `$onPurchase` as c1.o1_2?
                val loading = `$purchaseCooldown` as c1.h1_2<Any?>?
                val query = p1 as String
                // Every query string launches a new coroutine; nothing here cancels earlier ones.
                coroutineScope.launch(
                    block = androidx.lifecycle.q0_2(context, query, results, selectedIndex, loading, null, 15)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            5 -> {
                val config = `$source` as ReminderConfig
                val reminderConfigs = `$childProgress` as c1.h1_2<Any?>
                val meta = `$cosmeticsVm` as ReminderMeta
                val viewModel = `$onPurchase` as AppViewModel?
                val context = `$purchaseCooldown` as Context?
                val enabled = p1 as Boolean
                app.ui2.REMINDER_TYPES
                val configs = (reminderConfigs.value as List<ReminderConfig>).toMutableList()
                // The updated config replaces the entry whose type matches meta.type, or is added
                // at the end when no entry matches. The match uses meta's type, not config's.
                val index = configs.indexOfFirst { it.type == meta.type }
                val updatedConfig = config.copy(enabled = enabled)
                if (index >= 0) {
                    configs[index] = updatedConfig
                } else {
                    configs.add(updatedConfig)
                }
                // viewModel and context are asserted non-null, so a missing capture throws
                // NullPointerException. A fresh ArrayList copy of the edited list is passed in.
                app.ui2.scheduleReminders(viewModel!!, reminderConfigs as androidx.compose.runtime.MutableState<List<ReminderConfig>>, context!!, ArrayList(configs))
                Unit
            }
            6 -> {
                val lifecycleOwner = `$source` as LifecycleOwner
                val stepCounter = `$childProgress` as StepCounterManager?
                val coroutineScope = `$cosmeticsVm` as CoroutineScope?
                val dataSource = `$onPurchase` as StepDataSource?
                val viewModel = `$purchaseCooldown` as AppViewModel?
                p1 as c1.f0_2
                // Adds the observer to the owner's lifecycle now and returns a
                // DisposeObserverResult built from the owner, the observer and the step counter.
                val observer = StepLifecycleObserver(stepCounter, coroutineScope, dataSource, viewModel, 1)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposeObserverResult(lifecycleOwner, observer, stepCounter, 3)
            }
            7 -> {
                val node = `$source` as v.g1_2
                val latestEvent = `$childProgress` as Ref.ObjectRef<Any?>
                val delta = `$cosmeticsVm` as Ref.FloatRef
                val scrollLogic = `$onPurchase` as v.j2_2
                val keepGoing = `$purchaseCooldown` as Ref.BooleanRef
                val target = p1 as Float
                // Returns true only when g yields an event. When it yields null, nothing is
                // updated and the branch returns false.
                val event = v.g1_2.g(node.g)
                if (event != null) {
                    val tracker = node.e
                    val uptime = event.b
                    val position = event.a
                    (tracker.b as n2.c_2).a(Float.fromBits((position shr 32).toInt()), uptime)
                    (tracker.c as n2.c_2).a(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    val merged = (latestEvent.element as v.c1_2).a(event)
                    latestEvent.element = merged
                    // The merged event feeds delta through scrollLogic.e and then i. keepGoing
                    // becomes the negation of v.h1_2.a applied to delta minus the target.
                    delta.element = scrollLogic.i(scrollLogic.e(merged.a))
                    keepGoing.element = !v.h1_2.a(delta.element - target)
                }
                event != null
            }
            else -> {
                val scope = `$source` as CoroutineScope
                val expanded = `$childProgress` as c1.h1_2<Any?>
                val listState = `$cosmeticsVm` as b0.f0_2?
                val entries = `$onPurchase` as dj.g_2?
                val target = `$purchaseCooldown` as y0.y_2?
                val index = p1 as Int
                x0.x2_2.a
                // expanded is flipped before the coroutine is launched, so the state changes right
                // away; the launched block receives listState, the index, entries and the target.
                expanded.value = !(expanded.value as Boolean)
                scope.launch(
                    block = mj.n_2(listState, index, entries, target, null, 4) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
        }
    }
}
