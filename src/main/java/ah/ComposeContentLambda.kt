/*
 * Implements one two-argument function whose body is picked by the integer `kind` given at
 * construction. Each branch casts `primary`, `secondary` and the two call arguments to the types
 * that branch expects. It then either forwards them to a UI function with a composer, or computes
 * and returns a layout, measurement or menu result. Branches 3, 5 and 6 read a composer slot with
 * `composer.P()` and store a new value with `composer.n0()` only when needed. Any kind outside
 * 0–28 runs the list-section body, so constructing with a kind that does not match the captured
 * values fails with a `ClassCastException` on invocation.
 */
package ah

import app.ui.widget.p_2
import actions.ActionItem
import app.ui2.ProfileViewModel as AdminComposables
import app.ui2.AdminScreensKt
import admin.AdminViews
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.lifecycle.q0_2
import androidx.lifecycle.z0_2
import c1.a3_2
import c1.b2_2
import c1.h1_2
import c1.j_2
import c1.k2_2
import c1.m0_2
import c1.n2_2
import c1.n_2
import c1.u_2
import c1.z2_2
import cards.Cards
import com.solleza.strengthbuilder.model.AdaptiveGoalSuggestion
import com.solleza.strengthbuilder.model.AdminRole
import d0.a1_2
import d0.d0_2
import d0.e0_2
import d0.w_2
import d0.x_2
import d0.z_2
import entries.DisplayEntry
import f1.k_2
import app.proxy.i
import common.BackIconHolder
import i3.o_2
import ij.c0_2
import ij.f0_2
import k0.h_2
import ki.q_2
import app.data.l_2
import app.data.Lists
import m1.g_2
import noticeui.NoticeViews
import notices.Notice
import options.OptionItem
import overview.Overview
import p3.m_2
import pickers.Pickers
import q2.o1_2
import rows.Rows
import s0.n0_2
import s0.t_2
import s0.x0_2
import screens.Screens
import app.result.SharedHelpers
import cosmetics.EquippedTheme
import viewmodel.CardItem
import app.user.ChatViewModel
import viewmodel.PanelItem
import viewmodel.ProfileViewModel
import viewmodel.SelectableItem
import app.user.SessionViewModel
import xi.e_2

/**
 * Two-argument lambda shared by many call sites; [kind] selects which body runs,
 * [primary] and [secondary] hold the captured values.
 */
class ComposeContentLambda(val kind: Int, val primary: Any?, val secondary: Any?) : e_2 {

    /**
     * Argument-reordering constructor: the `Int` in second position is discarded, and only `kind`,
     * `primary` and `secondary` reach the primary constructor.
     */
    constructor(primary: Any?, ignored: Int, kind: Int, secondary: Any?) : this(kind, primary, secondary)

    /**
     * Fixes kind 5 with the item scope as `primary` and the content as `secondary`, which is
     * exactly how branch 5 casts them back.
     */
    constructor(content: g_2, itemScope: a1_2) : this(5, itemScope, content)

    /**
     * Every cast here throws `ClassCastException` when a captured or passed value has another
     * type, so callers must pair each kind with the values its branch expects.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        // Sentinel compared by identity with `composer.P()` in branches 3 and 6. Seeing it means
        // the slot holds nothing yet and a value must be created.
        val empty = n_2.a
        var classification: TextClassification? = null
        // Returned by every branch except 1 and 4, which return the result of their last call.
        val done = q_2.a
        val payload = this.secondary
        val target = this.primary
        return when (kind) {
            0 -> {
                val theme = target as EquippedTheme
                val content = payload as g_2
                val composer = first as m0_2
                // The `Int` argument is only type-checked and never read; the value passed on is
                // built with `u_2.M` from a constant. Most later UI branches follow the same
                // pattern.
                second as Int
                ThemedContent.Themed(theme, content, composer, u_2.M(49))
                done
            }
            1 -> {
                val cells = target as c0.a_2
                val arrangement = payload as z.f_2
                val density = first as p3.c_2
                val constraints = second as p3.a_2
                // `Int.MAX_VALUE` from `p3.a_2.h` marks an unbounded width. In that case this
                // message is passed to `y.a_2.a`.
                if (p3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    y.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = p3.a_2.h(constraints.a)
                // Spacing from the arrangement is converted through `density.r0` and subtracted
                // once for each gap between adjacent cells.
                val spacing = density.r0(arrangement.a())
                val count = cells.a
                // Example: width 100, spacing 4 and 3 cells give 100 - 2*4 = 92 available, so
                // `cellSize` is 30 and `remainder` is 2. A count of 0 would divide by zero and
                // throw `ArithmeticException`.
                val available = width - (count - 1) * spacing
                val cellSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (position in 0 until count) {
                    // The first `remainder` cells each get one extra pixel, so the sizes always
                    // sum to `available`. With the numbers above they become 31, 31, 30.
                    sizes.add((if (position < remainder) 1 else 0) + cellSize)
                }
                val sizeArray = l_2.h1(sizes)
                val positions = IntArray(sizeArray.size)
                // `arrangement.c` fills `positions` for every entry of `sizeArray` using the full
                // width and left-to-right direction. `qa.l_2` then pairs sizes with positions as
                // the result.
                arrangement.c(density, width, sizeArray, m_2.Ltr, positions)
                qa.l_2(sizeArray, positions)
            }
            2 -> {
                val dispatcher = target as m1.n_2
                val slots = payload as k_2
                val slot = first as Int
                // Type checks run in this order, so a value matching several types takes the first
                // path. `n2_2` values and any other type fall through with no effect.
                if (second is j_2) {
                    dispatcher.f.c(second)
                } else if (second !is n2_2) {
                    // `k2_2` and `b2_2` values are first stored into `slots` at index `slot` via
                    // `u_2.I`. Then `k2_2` values go to `dispatcher.e`, while `b2_2` values have
                    // their own `e()` called.
                    if (second is k2_2) {
                        u_2.I(slots, slot, second)
                        dispatcher.e(second)
                    } else if (second is b2_2) {
                        u_2.I(slots, slot, second)
                        second.e()
                    }
                }
                done
            }
            3 -> {
                val factory = target as x_2
                val holder = payload as w_2
                val composer = first as m0_2
                val changed = second as Int
                // The low two bits of `changed` decide through `composer.S` whether this body
                // runs; when it returns false only `composer.V()` is called.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val provider = factory.b.invoke() as z_2
                    // The index cached in `holder.c` is reused only while it is below
                    // `provider.a()` and `provider.b(index)` still equals the key. Otherwise
                    // `provider.e(key)` looks it up again. Example: a cached 4 with `provider.a()`
                    // of 3 forces the lookup.
                    var index = holder.c
                    val key = holder.a
                    if (index >= provider.a() || !provider.b(index).equals(key)) {
                        index = provider.e(key)
                        // A lookup result of -1 leaves the old `holder.c` untouched and skips the
                        // content call below.
                        if (index != -1) {
                            holder.c = index
                        }
                    }
                    if (index != -1) {
                        // Each outcome opens a group with its own constant key and closes it with
                        // `p(false)`, so the found and not-found cases stay in separate groups.
                        composer.c0(-1664741271)
                        d0.m_2.d(provider, factory.a, index, holder.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.c0(-1664505826)
                        composer.p(false)
                    }
                    val holderChanged = composer.h(holder)
                    var effect = composer.P()
                    // The effect object is rebuilt only when `composer.h(holder)` reports a change
                    // or the slot is still empty. Otherwise the stored one from `composer.P()` is
                    // reused.
                    if (holderChanged || effect === empty) {
                        effect = p_2(holder, 8)
                        composer.n0(effect)
                    }
                    u_2.d(key, effect as xi.c_2, composer)
                } else {
                    composer.V()
                }
                done
            }
            4 -> {
                val factory = target as x_2
                val measurePolicy = payload as d0_2
                val measureScope = first as o1_2
                val constraints = second as p3.a_2
                // The factory and measure scope are wrapped together in `e0_2`. Only the packed
                // `a` field of the constraints is passed, and the measure policy's result is what
                // this branch returns.
                measurePolicy.a(e0_2(factory, measureScope), constraints.a)
            }
            5 -> {
                val content = payload as g_2
                val itemScope = target as a1_2
                val composer = first as m0_2
                val changed = second as Int
                // Same gating on `changed` as branch 3. The content receives the item scope plus a
                // zero argument.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.V()
                }
                done
            }
            6 -> {
                val menu = target as o0.e_2
                val menuState = payload as k0.g_2
                val composer = first as m0_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The data state is created once per menu and rebuilt only when
                    // `composer.f(menu)` reports a change. It wraps a reference to the menu's
                    // `data()` getter through `u_2.r`.
                    val menuChanged = composer.f(menu)
                    var dataState = composer.P()
                    if (menuChanged || dataState === empty) {
                        dataState = u_2.r(c.e0_2(0, menu, o0.e_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                2))
                        composer.n0(dataState)
                    }
                    // The state's `value` is read on every run, so the current menu data is passed
                    // on, not a snapshot from creation time.
                    m0.k_2.a(menuState, (dataState as z2_2<Any?>).value as k0.c_2, composer, 0)
                } else {
                    composer.V()
                }
                done
            }
            7 -> {
                val menuState = target as k0.g_2
                val menuData = payload as k0.c_2
                val composer = first as m0_2
                second as Int
                // Branch 7 passes already-known menu data, whereas branch 6 reads it from
                // remembered state.
                m0.k_2.a(menuState, menuData, composer, u_2.M(1))
                done
            }
            8 -> {
                val iconPainter = target as m0.p_2
                val drawable = payload as Drawable
                val composer = first as m0_2
                second as Int
                iconPainter.a(drawable, composer, u_2.M(49))
                done
            }
            9 -> {
                val entry = target as DisplayEntry
                val modifier = payload as s1.q_2
                val composer = first as m0_2
                second as Int
                Cards.EntryCard(entry, modifier, composer, u_2.M(49))
                done
            }
            10 -> {
                val item = target as ActionItem
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                Cards.ActionCard(item, onClick, composer, u_2.M(1))
                done
            }
            11 -> {
                val notice = target as Notice
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                NoticeViews.NoticeCard(notice, onClick, composer, u_2.M(1))
                done
            }
            12 -> {
                val selection = target as x0_2
                val scope = payload as c0_2
                val builder = first as j0.a_2
                val context = second as Context
                // Branch 12 builds a text context menu. It gathers the text, the selection range
                // and the classifier from `selection`, and any of them may be null.
                val editable = selection.j()
                val text: d3.g_2? = selection.m()
                val textValue: String?
                if (text != null) {
                    textValue = text.b
                } else {
                    textValue = null
                }
                val range: d3.m0_2? = selection.v
                val transformed: d3.m0_2?
                if (range != null) {
                    val packed = range.a
                    val mapping: o_2 = selection.b
                    // The packed range holds the start in the upper 32 bits and the end in the
                    // lower 32. Each is mapped through `mapping.t` and repacked by `d3.e0_2.b`.
                    // Example: `(3 shl 32) or 7` yields start 3 and end 7 before mapping.
                    val mappedRange = d3.e0_2.b(mapping.t((packed shr 32).toInt()), mapping.t((packed and 0xffffffffL).toInt()))
                    transformed = d3.m0_2(mappedRange)
                } else {
                    transformed = null
                }
                val classifier: s0.q_2? = selection.i
                val addDefaultItems = h0.g_2(selection, scope, context, 11)
                val localProvider: a3_2 = t_2.a
                // Classification items are only considered on API 28 or later, and only when text,
                // mapped range and classifier are all present.
                if (Build.VERSION.SDK_INT >= 28 && textValue != null && transformed != null && classifier != null && classifier is s0.q_2) {
                    val rangeValue = transformed.a
                    val handle = classifier.h
                    val lock = classifier.e
                    // When `lock.f()` is true, the cached result in `classifier.g` is used only if
                    // its range and its text both match the current ones. `lock.c(null)` is then
                    // called whether or not the cache matched.
                    if (lock.f()) {
                        val cached = classifier.g.value as n0_2?
                        classification = if (cached != null && d3.m0_2.b(rangeValue, cached.b)
                                && textValue == cached.a) cached.c else null
                        lock.c(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        // With actions, the first menu item is built with index 0. Without
                        // actions, a single item with index -1 is added only if the classification
                        // has an icon or label and also an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            val item = h_2(handle, classification, 0)
                            builder.a.a(item)
                        } else if ((classification.icon != null
                                        || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                        != null || classification.onClickListener != null)) {
                            val item = h_2(handle, classification, -1)
                            builder.a.a(item)
                        }
                        // Default items are added after the first classification item and before
                        // the rest. Example: three actions give item 0, then the defaults, then
                        // items 1 and 2.
                        addDefaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (position in 0 until size) {
                            val action = actions[position]
                            // Position 0 is skipped because it was already added above.
                            if (position > 0) {
                                val item = h_2(handle, classification, position)
                                builder.a.a(item)
                            }
                        }
                    }
                    // Runs after the classification items whether or not a classification was
                    // found.
                    i0.b_2.a(builder, context, editable, textValue, transformed.a)
                } else {
                    // Older API levels or missing data get only the defaults, plus the `i0.b_2.a`
                    // step when text and range are both present.
                    addDefaultItems.invoke(builder)
                    if (textValue != null && transformed != null) {
                        i0.b_2.a(builder, context, editable, textValue, transformed.a)
                    }
                }
                done
            }
            13 -> {
                val onClick = target as xi.a_2
                val viewModel = payload as ChatViewModel
                val composer = first as m0_2
                second as Int
                AdminViews.ChatSection(onClick, viewModel, composer, u_2.M(1))
                done
            }
            14 -> {
                val role = target as AdminRole
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                AdminViews.RoleRow(role, onClick, composer, u_2.M(1))
                done
            }
            15 -> {
                val values = target as Map<*, *>
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                AdminScreensKt.SummarySection(values, onClick, composer, u_2.M(1))
                done
            }
            16 -> {
                val items = target as List<*>
                val onSelect = payload as xi.c_2
                val composer = first as m0_2
                second as Int
                Lists.ItemList(items, onSelect, composer, u_2.M(1))
                done
            }
            17 -> {
                val item = target as PanelItem
                val modifier = payload as s1.q_2
                val composer = first as m0_2
                second as Int
                Lists.Panel(item, modifier, composer, u_2.M(1))
                done
            }
            18 -> {
                val viewModel = target as AdminComposables
                val dialogVisible = payload as h1_2<Any?>
                // The first argument is handled as the image and the second as the caption, in the
                // same order they are passed to `q0_2`.
                val img = first as String
                val cap = second as String
                val id = viewModel.currentId()
                if (id != null) {
                    // With no current id nothing is submitted. When `i.K0` holds for both caption
                    // and image, a message is shown instead of launching the `q0_2` work through
                    // `f0_2.z`.
                    if (i.K0(cap) && i.K0(img)) {
                        viewModel.showMessage("Add a photo or caption")
                    } else {
                        f0_2.z(z0_2.i(viewModel), null, null, q0_2(viewModel, id, img, cap, null, 13), 3)
                    }
                }
                // The dialog flag is cleared on every path, including when nothing was submitted.
                dialogVisible.value = false
                done
            }
            19 -> {
                val onBack = target as xi.a_2
                val content = payload as e_2
                val composer = first as m0_2
                second as Int
                // The content lambda is handed to `ScreenFrame` unchanged, so it may itself be
                // another instance of this class.
                Screens.ScreenFrame(onBack, content, composer, u_2.M(7))
                done
            }
            20 -> {
                val onClick = target as xi.a_2
                val viewModel = payload as SessionViewModel
                val composer = first as m0_2
                second as Int
                SharedHelpers.SessionSection(onClick, viewModel, composer, u_2.M(1))
                done
            }
            21 -> {
                val onClick = target as xi.a_2
                val content = payload as xi.g_2
                val composer = first as m0_2
                second as Int
                SharedHelpers.ContentSection(onClick, content, composer, u_2.M(7))
                done
            }
            22 -> {
                val suggestion = target as AdaptiveGoalSuggestion
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                BackIconHolder.SuggestionCard(suggestion, onClick, composer, u_2.M(1))
                done
            }
            23 -> {
                val option = target as OptionItem
                val onSelect = payload as xi.c_2
                val composer = first as m0_2
                second as Int
                Pickers.OptionRow(option, onSelect, composer, u_2.M(1))
                done
            }
            24 -> {
                val label = target as String
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                Rows.TextAction(label, onClick, composer, u_2.M(1))
                done
            }
            25 -> {
                val item = target as SelectableItem
                val onSelect = payload as xi.c_2
                val composer = first as m0_2
                second as Int
                Rows.SelectableRow(item, onSelect, composer, u_2.M(1))
                done
            }
            26 -> {
                val onClick = target as xi.a_2
                val onChange = payload as xi.c_2
                val composer = first as m0_2
                second as Int
                // Unlike the other UI branches, this call takes the built value first and the
                // composer before the two callbacks.
                qa.f_2.m(u_2.M(7), composer, onClick, onChange)
                done
            }
            27 -> {
                val item = target as CardItem
                val modifier = payload as s1.q_2
                val composer = first as m0_2
                second as Int
                Cards.ItemCard(item, modifier, composer, u_2.M(9))
                done
            }
            28 -> {
                val viewModel = target as ProfileViewModel
                val onChange = payload as xi.c_2
                val composer = first as m0_2
                second as Int
                Screens.ProfileScreen(viewModel, onChange, composer, u_2.M(7))
                done
            }
            else -> {
                // Fallback for any kind not listed above, not only kind 29. It expects a `List`
                // and a click handler.
                val items = target as List<*>
                val onClick = payload as xi.a_2
                val composer = first as m0_2
                second as Int
                Overview.ListSection(items, onClick, composer, u_2.M(1))
                done
            }
        }
    }
}
