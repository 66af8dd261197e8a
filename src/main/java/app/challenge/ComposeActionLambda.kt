/*
 * Holds one two-argument function object whose behaviour is picked by the integer case fixed at
 * construction, with up to three captured values that invoke casts to whatever that case expects.
 * Most cases forward the captures and the composer from arg0 to a single composable, together with
 * a constant flags value from u_2.M. Case 15 files a report through a view model and then clears
 * shared state. Case 25 accumulates a delta into a captured total. Case 4 and the default branch
 * build a layout node and a tab measurement directly.
 */
package app.challenge

import androidx.lifecycle.z0_2
import app.auth.LoginAction
import app.cosmetics.CosmeticsViewModel
import app.cosmetics.model.CosmeticItem
import app.data.ComposeHelpers
import app.dispatch3.DateSeparator
import app.handler.ScrollHelpers
import app.handler.StateSetter
import app.items.ItemState
import app.options.ProfileOptions
import app.profile.ProfileConfig
import app.result.SharedHelpers
import app.ui2.AdminComposables
import app.shared.AppHelpers
import app.social.ShopItem
import app.ui.widgets.WidgetUtils
import app.ui2.FeedbackComposables
import app.ui2.MealEntryComposables
import app.ui2.ProfileViewModel
import app.ui2.SheetComposables
import app.ui3.AppUi
import app.user.MapMode
import app.user.MapViewModel
import app.user.ViewModelHolder
import c1.h1_2
import c1.m0_2
import c1.u_2
import com.google.android.gms.maps.model.LatLng
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.CommunityPost
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.FeedbackItem
import com.solleza.strengthbuilder.model.FriendRequest
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.TerritoryCell
import com.solleza.strengthbuilder.model.UserProfile
import ij.f0_2
import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.w_2
import maps.internal.LeaderboardHelpers
import s0.x0_2
import app.anim.h2_2
import app.anim.j2_2
import app.store.g8_2
import app.store.h8
import app.store.r8_2
import app.store.s8_2

/**
 * A case whose capture types do not match the casts in its branch fails with a ClassCastException
 * when invoked, not when constructed.
 */
class ComposeActionLambda : xi.e_2 {

    /**
     * Selects the branch in invoke; any value not listed there, negatives included, falls into the
     * tab-measuring default branch.
     */
    @JvmField
    val case: Int

    /**
     * Its type depends on case; for example it is a String in cases 7, 14 and 22 and a view model
     * in cases 0, 11, 15 and 16.
     */
    @JvmField
    val capture0: Any?

    @JvmField
    val capture1: Any?

    @JvmField
    val capture2: Any?

    constructor(unusedFlags: Int, case: Int, capture0: Any?, capture1: Any?, capture2: Any?) {
        // The leading flags argument is ignored; only case and the three captures are stored.
        this.case = case
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Stores the same fields as the first constructor, but takes case as the last argument.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, case: Int) {
        this.case = case
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Takes capture2 before capture1 in its parameter list, so callers must pass arguments in that
     * order for each field to receive the intended value.
     */
    constructor(capture0: Any?, capture2: Any?, capture1: xi.a_2?, unusedFlags: Int, case: Int) {
        this.case = case
        this.capture0 = capture0
        this.capture2 = capture2
        this.capture1 = capture1
    }

    /**
     * Fixes case to 9, the selection sheet branch, so the typed captures match the casts made
     * there; the flags argument is ignored.
     */
    constructor(capture1: xi.a_2?, capture0: xi.c_2?, capture2: xi.f_2?, unusedFlags: Int) {
        this.case = 9
        this.capture1 = capture1
        this.capture0 = capture0
        this.capture2 = capture2
    }

    /**
     * arg0 is the composer in every composable branch, a Float in case 25, a String in case 15 and
     * a measure scope in the default branch; only cases 4, 15 and the default read arg1.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (case) {

            25 -> {
                // Accumulates the consumed part of the delta into the captured total
                val total = capture0 as v_2
                val notch = capture1 as j2_2
                val holder = capture2 as h2_2
                val floatValue = arg0 as Float

                // The part still to be consumed is the incoming value minus the running total; for
                // example, with arg0 at 10 and total.a at 4, the value 6 goes through notch.d and
                // then notch.h.
                val snapped = notch.d(floatValue - total.a)
                val newOffset = notch.h(snapped)
                val logic = holder.a
                // logic.c receives its own k field, the converted offset and 1, and its result is
                // converted back through notch.g and notch.d.
                val movement = logic.c(logic.k, newOffset, 1)
                val impact = notch.d(notch.g(movement))
                // Because the total is updated in place, if total.a is 4 and impact comes back as
                // 6, total.a becomes 10, and a repeat call with 10 starts from a difference of 0.
                total.a += impact
            }

            7 -> {
                // The u_2.M constant is passed with the composer as a flags value, and different
                // branches pass 1, 7, 9, 49 or 385.
                AppHelpers.BirthdayPicker(
                    capture0 as String,
                    capture1 as xi.c_2,
                    capture2 as s1.q_2,
                    arg0 as m0_2,
                    u_2.M(49)
                )
            }

            17 -> {
                // The last two captures go in as capture0, capture2, capture1, as in several other
                // branches, so the field types must follow the callee's parameter order rather
                // than the field numbering.
                ComposeHelpers.renderCell(
                    capture0 as TerritoryCell,
                    capture2 as s1.q_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            22 -> {
                MealEntryComposables.MealEntryScaffold(
                    capture0 as String,
                    capture2 as xi.h_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            14 -> {
                app.notify.AppHelpers.reportDialog(
                    capture0 as String,
                    capture1 as xi.a_2,
                    capture2 as xi.e_2,
                    arg0 as m0_2,
                    u_2.M(49)
                )
            }

            19 -> {
                AppHelpers.LeaderboardUserSheet(
                    capture0 as LeaderboardUser,
                    capture1 as xi.a_2,
                    capture2 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            23 -> {
                WidgetUtils.ProfileEditor(
                    capture0 as UserProfile,
                    capture2 as xi.c_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            15 -> {
                val viewModel = capture0 as ProfileViewModel
                val post = capture1 as CommunityPost
                val reportTarget = capture2 as h1_2<Any?>
                // arg0 and arg1 arrive as the two strings passed to LoginAction as category and
                // description.
                val category = arg0 as String
                val description = arg1 as String
                val authorUid = post.authorUid
                val authorName = post.authorName
                val userId = viewModel.getCurrentUserId()
                // Without a current user id nothing is launched, but the report target is still
                // cleared below.
                if (userId != null) {
                    // Launches LoginAction on a scope obtained from the view model through z0_2.i,
                    // passing the post author's uid and name with both strings.
                    f0_2.z(
                        z0_2.i(viewModel),
                        null,
                        null,
                        LoginAction(viewModel, userId, authorUid, authorName, category, description, null, 3),
                        3
                    )
                }
                // Runs on both paths, so the shared report target is reset even when no report was
                // sent.
                reportTarget.value = null
            }

            6 -> {
                AppUi.showBadgeItem(
                    capture0 as ShopItem,
                    capture2 as ItemState,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            24 -> {
                SharedHelpers.ConfirmationDialog(
                    capture0 as s1.q_2,
                    capture1 as xi.a_2,
                    capture2 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            8 -> {
                AppHelpers.TerritoryMap(
                    capture0 as List<LatLng>,
                    capture1 as LatLng,
                    capture2 as s1.q_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            0 -> {
                AdminComposables.PermissionsSection(
                    capture0 as CosmeticsViewModel,
                    capture1 as xi.a_2,
                    capture2 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            5 -> {
                AppUi.showQuestSection(
                    capture0 as List<String>,
                    capture2 as xi.c_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            3 -> {
                AppUi.showOnboardingScreen(
                    capture0 as ProfileConfig,
                    capture1 as xi.a_2,
                    capture2 as ProfileOptions,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            12 -> {
                LeaderboardHelpers.LeaderboardRow(
                    capture0 as LeaderboardUser,
                    capture1 as xi.a_2,
                    capture2 as xi.c_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            10 -> {
                FeedbackComposables.FeedbackCard(
                    capture0 as FeedbackItem,
                    capture2 as xi.c_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            20 -> {
                AppHelpers.FriendRequestCard(
                    capture0 as FriendRequest,
                    capture1 as xi.a_2,
                    capture2 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            4 -> {
                // Layout node whose modifier reports its placement into the captured state
                val modifier = capture0 as s1.q_2
                val state = capture1 as h1_2<Any?>
                val content = capture2 as m1.g_2
                val composer = arg0 as m0_2
                val flags = arg1 as Int
                // composer.S decides whether to run the body from bit 1 of flags and whether the
                // low two bits differ from 2; when it declines, composer.V skips the group.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // The StateSetter lives in the composer slot: it is created only when the slot
                    // holds the c1.n_2.a marker and is then stored with n0, so recompositions
                    // reuse the same instance.
                    var onPositioned = composer.P()
                    if (onPositioned === c1.n_2.a) {
                        onPositioned = StateSetter(state, 1)
                        composer.n0(onPositioned)
                    }
                    // Wraps the captured modifier with the remembered callback, which is the
                    // StateSetter bound to the captured state.
                    val positionedModifier = q2.z_2.m(modifier, onPositioned as xi.c_2)
                    val measurePolicy = z.o_2.d(s1.b_2.a, true)
                    val hash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = s1.a_2.c(composer, positionedModifier)
                    val factory = s2.g_2.b
                    // Opens the node, then either creates it through the factory when composer.S
                    // is true or reuses the current one with q0.
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    // The measure policy, composition locals, hash and materialized modifier are
                    // applied to the node through the s2.g_2 setters before its children are
                    // emitted.
                    u_2.J(composer, measurePolicy, s2.g_2.f)
                    u_2.J(composer, locals, s2.g_2.e)
                    u_2.J(composer, hash, s2.g_2.g)
                    u_2.F(composer, s2.g_2.h)
                    u_2.J(composer, materialized, s2.g_2.d)
                    // The content runs inside the open node with flags 0, and p(true) closes the
                    // node afterwards, so the content's output is emitted within it.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            13 -> {
                WidgetUtils.ChallengeDialog(
                    capture0 as Challenge,
                    capture2 as xi.c_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            18 -> {
                ComposeHelpers.showTabs(
                    capture0 as MapMode,
                    capture1 as xi.c_2,
                    capture2 as s1.q_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            1 -> {
                AdminComposables.RarityCard(
                    capture0 as CosmeticItem,
                    capture1 as xi.a_2,
                    capture2 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            16 -> {
                AdminComposables.TerritoryScreen(
                    capture0 as MapViewModel,
                    capture2 as Set<*>,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(9)
                )
            }

            9 -> {
                SheetComposables.SelectionSheet(
                    capture1 as xi.a_2,
                    capture0 as xi.c_2,
                    capture2 as xi.f_2,
                    arg0 as m0_2,
                    u_2.M(7)
                )
            }

            21 -> {
                DateSeparator.ConversationRow(
                    capture0 as Conversation,
                    capture1 as xi.a_2,
                    capture2 as xi.c_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            2 -> {
                ScrollHelpers.ScrollableContent(
                    capture0 as s1.q_2,
                    capture1 as x0_2,
                    capture2 as m1.g_2,
                    arg0 as m0_2,
                    u_2.M(385)
                )
            }

            11 -> {
                LeaderboardHelpers.ViewModelScreen(
                    capture0 as ViewModelHolder,
                    capture2 as xi.c_2,
                    capture1 as xi.a_2,
                    arg0 as m0_2,
                    u_2.M(1)
                )
            }

            else -> {
                // Measures the tab slots at equal widths and lays out their indicator positions
                val content = capture0 as m1.g_2
                val tabsContent = capture1 as xi.e_2
                val divider = capture2 as xi.f_2
                val scope = arg0 as q2.o1_2
                val constraints = arg1 as p3.a_2
                val width = p3.a_2.h(constraints.a)
                val tabs = scope.x(s8_2.Tabs, content)
                val n = tabs.size
                val tabWidth = w_2()
                if (n > 0) {
                    // tabWidth is set only when there is at least one tab, which avoids dividing
                    // by zero; integer division drops the remainder, so a width of 1000 over 3
                    // tabs gives 333.
                    tabWidth.a = width / n
                }
                // Starts from 0, so an empty tab list yields a height of 0; otherwise the result
                // is the largest value c returns for any tab at tabWidth.
                val maxHeight = tabs.fold(0) { acc, measurable ->
                    maxOf((measurable as q2.o0_2).c(tabWidth.a as Int), acc)
                }
                // Every tab is measured with exact constraints of tabWidth by maxHeight, so all
                // tabs get the same size; negative sizes are reported first through p3.i.a.
                val montageTabs = tabs.mapTo(ArrayList<Any?>(tabs.size)) { measurable ->
                    val w = tabWidth.a as Int
                    if (w < 0 || maxHeight < 0) {
                        p3.i.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    (measurable as q2.o0_2).M(p3.b_2.h(w, w, maxHeight, maxHeight))
                }
                val rsList = (0 until n).mapTo(ArrayList<h8>(n)) { i ->
                    var indicatorWidth = p3.f_2(
                        scope.S(minOf((tabs[i] as q2.o0_2).J(maxHeight), tabWidth.a as Int)) - g8_2.b * 2
                    )
                    // Indicators narrower than 24 are widened to 24.
                    val minIndicatorWidth = p3.f_2(24f)
                    if (indicatorWidth.compareTo(minIndicatorWidth) < 0) {
                        indicatorWidth = minIndicatorWidth
                    }
                    // Each entry's start is scope.S(tabWidth) times the index, so with tabWidth
                    // 270 the tab at index 2 starts at twice S(270).
                    h8(scope.S(tabWidth.a as Int) * i, scope.S(tabWidth.a as Int), indicatorWidth.a)
                }
                // r8_2 receives the measured tabs, the shared tabWidth holder, the indicator
                // entries and the sizes, and is passed as the last argument to scope.s.
                val policy = r8_2(montageTabs, scope, tabsContent, tabWidth, constraints, maxHeight, divider, rsList, width)
                // The layout spans the full constraint width and the tallest tab's height; this is
                // the only branch that returns something other than ki.q_2.a.
                return scope.s(width, maxHeight, li.u_2.a, policy)
            }
        }
        // Reached by every branch except the default, which returns earlier.
        return ki.q_2.a
    }
}
