package app.screens

import app.dispatch3.DateSeparator
import app.i18n.AppStrings
import app.leaderboard.LeaderboardHelpers
import app.log.WalkScreenComponents
import app.profile3.NavigationAction
import app.shared.AppHelpers
import app.social.ShopItem
import app.state.UiState
import app.ui3.AppUi
import app.ui2.ActionLambda
import app.ui2.ChallengeCard
import app.ui2.ShareWalkAction
import app.ui2.sessionItem
import app.ui.widgets.WidgetUtils
import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.HomeViewModel
import app.user.MapViewModel
import app.user.MealState
import app.user.SearchViewModel
import com.solleza.strengthbuilder.model.Challenge
import com.solleza.strengthbuilder.model.ChallengeEntry
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.FriendRequest
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.WalkSession
import theme.Dimens
import theme.ThemeColors

/**
 * Composable content shared by several lazy lists and one navigation destination;
 * [scope] selects which one is rendered.
 */
class ComposeItemLambda(
    val items: Any?,
    val onItemClick: Any?,
    val selected: Any?,
    val scope: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Secondary constructor taking selected before onItemClick, with narrower types for items,
     * selected and onItemClick. It forwards to the primary constructor with onItemClick and
     * selected swapped back into primary order, so callers of the two constructors pass these two
     * arguments in different positions.
     */
    constructor(
        items: List<*>,
        selected: androidx.lifecycle.e1_2,
        onItemClick: Function1<*, *>,
        scope: Int,
    ) : this(items, onItemClick, selected, scope)

    /**
     * Casts its four untyped arguments separately in each scope. composable is the item scope,
     * argument is the list index, composerArg is the composer and changedArg is the change bits.
     * Every scope but 1 reads items as a List and indexes it with argument, so an index outside
     * the list throws. A property holding the wrong type for the current scope fails at its cast
     * with ClassCastException.
     */
    override fun invoke(composable: Any?, argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The properties change meaning with scope. items is a List everywhere except scope 1,
        // where it is an h0.g_2. onItemClick is a function in 0, 2, 3, 5 and 7, a j9.f0_2 in 1, a
        // Challenge in 4, an h2.a_2 in 6 and an AppViewModel in the fallback. selected is a
        // c1.h1_2 holder in 0, 1 and the fallback, a view model in 2, 5, 6 and 7, AppStrings in 3
        // and a nullable uid String in 4. Any scope outside 0..7, negatives included, renders a
        // walk session row.
        when (scope) {
            0 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val func = onItemClick as Function1<ShopItem, Unit>
                // Compose changed-flags: skip when neither the item scope nor the index changed
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                // Bits 0x30 carry the index state. When the caller supplied none, d(pos) adds 32
                // or 16. For example, changed = 0 with f and d both false gives flags 2 | 16 = 18.
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                // Masking with 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 | 16 | 128 with bit
                // 1 clear. For changed = 146, f and d are never called and flags stays 146, so the
                // second argument is false. For flags 18, the masked value is 18, not 146, so it
                // is true. When S returns false, the else branch calls V and nothing is built.
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val item = (items as List<*>)[pos] as ShopItem
                    // Each c0 call in this branch is matched by exactly one p(false) before the
                    // branch ends. Adding or removing one without its partner unbalances the
                    // pairing; every other scope keeps the same count.
                    composer.c0(212884910)
                    // The holder's value is read only when the row is not skipped. The cast to a
                    // UiState of a ShopItem list is unchecked for the element type.
                    val stateVal = (selected as c1.h1_2<*>).value as UiState<List<ShopItem>>
                    composer.c0(2085078135)
                    // Infix or does not short-circuit, so f runs for both func and item on every
                    // call. A new CallbackAction with code 0 is built and handed to n0 only when
                    // either check reports a change or P returned the sentinel c1.n_2.a. Otherwise
                    // the object P returned is passed to the badge item unchanged.
                    val depsChanged = composer.f(func) or composer.f(item)
                    var action = composer.P()
                    if (depsChanged || action === c1.n_2.a) {
                        action = CallbackAction(0, func, item)
                        composer.n0(action)
                    }
                    composer.p(false)
                    AppUi.showBadgeItem(item, stateVal, action as () -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Navigation destination showing the walk session list
            1 -> {
                // This scope ignores composable, argument and changedArg and has no skip check, so
                // it runs its whole body on every call. It lists the meals of the MealState held
                // by selected.
                val composer = composerArg as c1.m0_2
                val walkState = (selected as c1.h1_2<*>).value as MealState
                val sessions = walkState.meals
                val dispatch = items as h0.g_2
                composer.c0(1628382806)
                val schedTitle = onItemClick as j9.f0_2
                // Both navigation actions depend only on schedTitle and are rebuilt under the same
                // condition. They differ only in the code, 20 or 21, given to NavigationAction.
                val clickChanged = composer.h(schedTitle)
                var clickAction = composer.P()
                // Holding the sentinel once lets both cache checks compare against the same value.
                val empty = c1.n_2.a
                if (clickChanged || clickAction === empty) {
                    clickAction = NavigationAction(schedTitle, 20)
                    composer.n0(clickAction)
                }
                composer.p(false)
                composer.c0(1628385561)
                val refreshChanged = composer.h(schedTitle)
                var refreshAction = composer.P()
                if (refreshChanged || refreshAction === empty) {
                    refreshAction = NavigationAction(schedTitle, 21)
                    composer.n0(refreshAction)
                }
                composer.p(false)

                WalkScreenComponents.WalkSessionList(
                    sessions,
                    dispatch,
                    clickAction as () -> Unit,
                    refreshAction as () -> Unit,
                    null,
                    composer,
                    0
                )
            }

            // Leaderboard row
            2 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val fireAction = selected as HomeViewModel
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val user = (items as List<*>)[pos] as LeaderboardUser
                    composer.c0(-1217328998)
                    composer.c0(-1701833865)
                    // The CallbackAction with code 2 captures both the view model and the user, so
                    // both are checked. A change in either rebuilds the callback.
                    val depsChanged = composer.h(fireAction) or composer.f(user)
                    var callback = composer.P()
                    if (depsChanged || callback === c1.n_2.a) {
                        callback = CallbackAction(2, fireAction, user)
                        composer.n0(callback)
                    }
                    composer.p(false)
                    // onItemClick is cast only after the callback is settled and reaches the row
                    // as a String function, without wrapping.
                    val func = onItemClick as Function1<String, Unit>
                    LeaderboardHelpers.LeaderboardRow(user, callback as () -> Unit, func, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Challenge card
            3 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val func = onItemClick as Function1<String, Unit>
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val item = (items as List<*>)[pos] as Challenge
                    composer.c0(1567788372)
                    // fillMod is built before the click check and is the base that clickMod
                    // extends.
                    val fillMod = z.a2_2.f(s1.n_2.a, 1.0f)
                    composer.c0(743309744)
                    // The action with code 3 captures func and item, so a change in either
                    // rebuilds it. It is then folded into clickMod.
                    val depsChanged = composer.f(func) or composer.f(item)
                    var action = composer.P()
                    if (depsChanged || action === c1.n_2.a) {
                        action = CallbackAction(3, func, item)
                        composer.n0(action)
                    }
                    composer.p(false)
                    // clickMod combines fillMod with the cached action and becomes the first
                    // argument of the card call below.
                    val clickMod = t.n_2.n(fillMod, false, null, action as () -> Unit, 15)

                    val cardColor = ThemeColors.getBodyLineHeight(composer)
                    val shapeVal = g0.e_2.b(theme.PaddingValues.paddingExtraLarge)

                    // The card body is a ChallengeCard built from the item and from selected,
                    // which in this scope must be AppStrings. It is constructed on every
                    // non-skipped call, while the click action is reused from the cache.
                    x0.y7_2.a(
                        clickMod,
                        shapeVal,
                        cardColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        m1.h_2.e(1841174397, ChallengeCard(item, selected as AppStrings), composer),
                        composer,
                        12582912,
                        120
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Challenge leaderboard entry
            4 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val entry = (items as List<*>)[pos] as ChallengeEntry
                    composer.c0(1708970261)
                    // Rank is pos + 1, so the entry at index 0 shows as rank 1. scoreType comes
                    // from the Challenge held in onItemClick. No callback is cached here, so this
                    // branch has a single c0/p pair.
                    val challengeObj = onItemClick as Challenge

                    // This is equality on nullable values. If selected is null, the entry counts
                    // as the local user only when entry.uid is also null.
                    val isLocalUser = entry.uid == selected as String?

                    WidgetUtils.LeaderboardRow(
                        pos + 1,
                        entry,
                        challengeObj.scoreType,
                        isLocalUser,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Popular route card
            5 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val func = onItemClick as Function1<PopularRoute, Unit>
                val mapState = selected as MapViewModel
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val route = (items as List<*>)[pos] as PopularRoute
                    composer.c0(-1081569520)
                    composer.c0(-1697455388)
                    // action1 captures only the map view model and the route, so only those two
                    // are checked with h.
                    val firstChanged = composer.h(mapState) or composer.h(route)
                    var action1 = composer.P()
                    val empty = c1.n_2.a
                    if (firstChanged || action1 === empty) {
                        action1 = CallbackAction(6, mapState, route)
                        composer.n0(action1)
                    }
                    composer.p(false)
                    composer.c0(-1697453681)
                    // action2 also captures func, so its check adds f(func). A new func rebuilds
                    // only action2 and leaves action1 as P returned it.
                    val secondChanged = composer.h(mapState) or composer.h(route) or composer.f(func)
                    var action2 = composer.P()
                    if (secondChanged || action2 === empty) {
                        action2 = ActionLambda(mapState, route, func, 1)
                        composer.n0(action2)
                    }
                    composer.p(false)

                    WalkScreenComponents.PopularRouteCard(
                        route,
                        action1 as () -> Unit,
                        action2 as () -> Unit,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Friend request card
            6 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val func = onItemClick as h2.a_2
                val outerCb = selected as SearchViewModel
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val friendReq = (items as List<*>)[pos] as FriendRequest
                    composer.c0(-544493593)
                    composer.c0(1645006844)
                    // accept captures func, outerCb and the request, so all three are checked.
                    // Missing one would let a stale accept survive a change to it.
                    val acceptChanged = composer.h(func) or composer.h(outerCb) or composer.f(friendReq)
                    var accept = composer.P()
                    val empty = c1.n_2.a
                    if (acceptChanged || accept === empty) {
                        accept = ActionLambda(func, outerCb, friendReq, 3)
                        composer.n0(accept)
                    }
                    composer.p(false)
                    composer.c0(1645011392)
                    // reject, the CallbackAction with code 8, captures only outerCb and the
                    // request. A change to func therefore never rebuilds it.
                    val rejectChanged = composer.h(outerCb) or composer.f(friendReq)
                    var reject = composer.P()
                    if (rejectChanged || reject === empty) {
                        reject = CallbackAction(8, outerCb, friendReq)
                        composer.n0(reject)
                    }
                    composer.p(false)

                    AppHelpers.FriendRequestCard(friendReq, accept as () -> Unit, reject as () -> Unit, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Chat conversation row
            7 -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val chatState = selected as ChatViewModel
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val conv = (items as List<*>)[pos] as Conversation
                    composer.c0(1977746672)
                    composer.c0(-628937204)
                    // The callback with code 10 captures the chat view model and the conversation,
                    // matching the two checks.
                    val depsChanged = composer.h(chatState) or composer.f(conv)
                    var action = composer.P()
                    if (depsChanged || action === c1.n_2.a) {
                        action = CallbackAction(10, chatState, conv)
                        composer.n0(action)
                    }
                    composer.p(false)
                    // The String function goes to the row as is, alongside the cached callback.
                    val func = onItemClick as Function1<String, Unit>

                    DateSeparator.conversationRow(conv, action as () -> Unit, func, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            // Walk session row
            else -> {
                val itemScope = composable as b0.d_2?
                val pos = (argument as Number).toInt()
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                // In this fallback scope, onItemClick holds the AppViewModel and selected holds
                // the MealState holder.
                val appVm = onItemClick as AppViewModel
                var flags = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.d(pos)) 32 else 16
                }
                if (composer.S(flags and 1, (flags and 0x93) != 146)) {
                    val walkSession = (items as List<*>)[pos] as WalkSession
                    composer.c0(55078032)
                    composer.c0(417420760)
                    // Both listeners capture the same view model and session, so they are rebuilt
                    // under identical conditions. They differ only in the mode, 0 or 1, passed to
                    // ShareWalkAction.
                    val firstChanged = composer.h(appVm) or composer.h(walkSession)
                    var listener1 = composer.P()
                    val empty = c1.n_2.a
                    if (firstChanged || listener1 === empty) {
                        listener1 = ShareWalkAction(appVm, walkSession, 0)
                        composer.n0(listener1)
                    }
                    composer.p(false)
                    composer.c0(417423131)
                    val secondChanged = composer.h(appVm) or composer.h(walkSession)
                    var listener2 = composer.P()
                    if (secondChanged || listener2 === empty) {
                        listener2 = ShareWalkAction(appVm, walkSession, 1)
                        composer.n0(listener2)
                    }
                    composer.p(false)
                    // The MealState is read after both listeners are settled. Its selected value
                    // is the same for every row this lambda renders, so each session row gets the
                    // same value.
                    val innerState = (selected as c1.h1_2<*>).value as MealState

                    sessionItem(
                        walkSession,
                        listener1 as () -> Unit,
                        listener2 as () -> Unit,
                        innerState.selected,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
        // Every scope returns Unit, so the result carries no information about which branch ran.
        return Unit
    }
}
