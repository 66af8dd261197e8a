/*
 * Serves three roles, picked by which secondary constructor is used. Kind 0 registers every app
 * destination on a navigation graph builder, kind 1 lays out a lazily built message list, and kind
 * 2 checks edits to a digits-only date field. The private constructor stores all inputs in shared
 * untyped fields, and invoke casts them back according to kind, so each field holds something
 * different per kind. The state field holds the MessagingUiState in kind 1 and the message text
 * shown with the field in kind 2.
 */
package app.profile3

import app.user.AppViewModel
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.user.WalkViewModel
import app.challenge.ChatEventHandler
import app.screens.ComposableItemLambda
import app.screens.ItemAccessor
import app.ui2.MapActionHandler
import app.ui2.MessageRowContent
import c1.h1_2
import com.solleza.strengthbuilder.model.Conversation
import j9.f0_2
import j9.n0_2
import java.util.Locale
import app.store.l7_2

/** Builds the navigation graph, the message list, or handles edits of a digits-only date field. */
class ScreenContent private constructor(
    val kind: Int,
    val state: h1_2<Any?>,
    val subject: Any?,
    val detail: Any?,
    val model: Any?,
    val handler: Any?,
    val controller: Any?,
    val action: Any?
) : Function1<Any?, Any?> {
    /**
     * Kind 1: subject is the id passed to every message row as currentId, and state is read again
     * on each call to get the current messages.
     */
    constructor(
        state: h1_2<Any?>,
        subject: String,
        detail: Conversation,
        model: ChatViewModel,
        handler: t2.c1_2,
        controller: ij.c0_2,
        action: l7_2
    ) : this(1, state, subject, detail, model, handler, controller, action)

    /**
     * Kind 0: the graph builder passes state, the second state held in detail, and the callback on
     * to the destinations it registers.
     */
    constructor(
        subject: AppViewModel,
        state: h1_2<Any?>,
        handler: WalkViewModel,
        controller: f0_2,
        model: ChatViewModel,
        detail: h1_2<Any?>,
        action: () -> Unit
    ) : this(0, state, subject, detail, model, handler, controller, action)

    /**
     * Kind 2: subject supplies the pattern in its c field, handler receives the parsed value or
     * null, and detail holds the field's current input.
     */
    constructor(
        subject: y0.b0_2,
        state: h1_2<Any?>,
        handler: Function1<*, *>,
        controller: y0.v_2,
        model: Locale,
        action: x0.p1_2,
        detail: h1_2<Any?>
    ) : this(2, state, subject, detail, model, handler, controller, action)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val viewModel = this.subject as AppViewModel
                val walkViewModel = this.handler as WalkViewModel
                val navController = this.controller as f0_2
                val chatViewModel = this.model as ChatViewModel
                val otherState = this.detail as h1_2<Any?>
                val callback = this.action as () -> Unit
                val graphBuilder = p1 as j9.c0_2
                // Each destination is added through vd.d_2.o with a route, optional arguments, and
                // content wrapped by m1.g_2 with a fixed key; routes without arguments pass 254 as
                // the last argument.
                vd.d_2.o(graphBuilder, ScreenKind.TODAY.route, null, m1.g_2(ScreenLambda(viewModel, this.state, walkViewModel, navController), true, 165502674), 254)
                vd.d_2.o(graphBuilder, ScreenKind.NUTRITION.route, null, m1.g_2(DestinationLambda(viewModel, 5), true, -264778999), 254)
                vd.d_2.o(graphBuilder, ScreenKind.SOCIAL.route, null, m1.g_2(SocialLambda(chatViewModel, navController), true, 1874060874), 254)
                // One routeAction is shared by the EXPLORE destination and both map destinations.
                // Walking a picked route: the first commit's DispatchLambda kind 7 plans it and opens the walk session.
                val routeAction = app.handler.DispatchLambda(walkViewModel, navController, this.state, 7)
                vd.d_2.o(graphBuilder, ScreenKind.EXPLORE.route, null, m1.g_2(ComposableItemLambda(routeAction, navController, otherState, 1), true, -282066549), 254)
                vd.d_2.o(graphBuilder, "global_map", null, m1.g_2(MapLambda(navController, routeAction, 0), true, 1856773324), 254)
                vd.d_2.o(graphBuilder, "territory_map", null, m1.g_2(MapLambda(navController, routeAction, 1), true, -299354099), 254)
                vd.d_2.o(graphBuilder, ScreenKind.PROFILE.route, null, m1.g_2(ProfileLambda(viewModel, callback, navController, 1), true, 1839485774), 254)
                vd.d_2.o(graphBuilder, "walk_session", null, m1.g_2(ScreenLambda(viewModel, walkViewModel, navController, otherState), true, -316641649), 254)
                vd.d_2.o(graphBuilder, "walk_history", null, m1.g_2(HistoryLambda(viewModel, navController, 3), true, 1822198224), 254)
                vd.d_2.o(graphBuilder, "admin", null, m1.g_2(ComposableContent(0, navController, otherState), true, -333929199), 254)
                vd.d_2.o(graphBuilder, "admin_roles", null, m1.g_2(DestinationLambda(navController, 0), true, 386212861), 254)
                vd.d_2.o(graphBuilder, "feedback", null, m1.g_2(DestinationLambda(navController, 1), true, -1769914562), 254)
                vd.d_2.o(graphBuilder, "insights", null, m1.g_2(HistoryLambda(viewModel, navController, 0), true, 368925311), 254)
                vd.d_2.o(graphBuilder, "achievements", null, m1.g_2(HistoryLambda(viewModel, navController, 1), true, -1787202112), 254)
                vd.d_2.o(graphBuilder, "settings", null, m1.g_2(ProfileLambda(viewModel, callback, navController, 0), true, 351637761), 254)
                vd.d_2.o(graphBuilder, "reminders", null, m1.g_2(HistoryLambda(viewModel, navController, 2), true, -1804489662), 254)
                vd.d_2.o(graphBuilder, "blocked", null, m1.g_2(DestinationLambda(navController, 2), true, 334350211), 254)
                vd.d_2.o(graphBuilder, "shop", null, m1.g_2(DestinationLambda(navController, 3), true, -1821777212), 254)
                vd.d_2.o(graphBuilder, "cosmetics", null, m1.g_2(DestinationLambda(navController, 4), true, 317062661), 254)
                vd.d_2.o(graphBuilder, "identity", null, m1.g_2(ComposableContent(1, navController, otherState), true, -1839064762), 254)
                vd.d_2.o(graphBuilder, "leaderboard", null, m1.g_2(app.screens.LeaderboardDestination(navController), true, 1520310127), 254)
                vd.d_2.o(graphBuilder, "challenges", null, m1.g_2(app.screens.ChallengesDestination(navController), true, -1377219870), 254)
                vd.d_2.o(graphBuilder, "quotes", null, m1.g_2(app.screens.QuotesDestination(), true, 745102334), 254)
                // The uid route declares one argument built from n0_2.d, and its registration
                // passes 252 rather than the 254 used by routes without arguments.
                val arguments = zi.a_2.S(j9.e_2(j9.f_2(n0_2.d)))
                vd.d_2.o(graphBuilder, "user_profile/{uid}", arguments, m1.g_2(SocialLambda(navController, chatViewModel), true, -2029227812), 252)
                return Unit
            }
            1 -> {
                val currentId = this.subject as String
                val conversation = this.detail as Conversation
                val chatViewModel = this.model as ChatViewModel
                val platformHandler = this.handler as t2.c1_2
                val scope = this.controller as ij.c0_2
                val hostState = this.action as l7_2
                val listScope = p1 as b0.j_2
                val uiState = this.state
                val messages = (uiState.value as MessagingUiState).messages
                // Item keys come from ChatEventHandler and item types from ItemAccessor, both
                // reading the same message list. Each row receives the list, the id, the
                // conversation, the view model, the handler, the scope, the state and the host
                // state.
                val actionHandler = MapActionHandler(0, 0.toByte())
                val count = messages.size
                val keyProvider = ChatEventHandler(15, actionHandler, messages)
                val typeProvider = ItemAccessor(11, messages)
                val row = MessageRowContent(messages, currentId, conversation, chatViewModel, platformHandler, scope, uiState, hostState, 0)
                listScope.q(count, keyProvider, typeProvider, m1.g_2(row, true, 2039820996))
                return Unit
            }
            else -> {
                val format = this.subject as y0.b0_2
                val onValueParsed = this.handler as (Long?) -> Any?
                val calendarModel = this.controller as y0.v_2
                val locale = this.model as Locale
                val formatter = this.action as x0.p1_2
                val fieldState = this.detail as h1_2<Any?>
                val input = p1 as i3.u_2
                val text = input.a.b
                // Input longer than the pattern is rejected before any state is touched.
                if (text.length > format.c.length) {
                    return Unit
                }
                // Only digits are accepted; any other character rejects the edit.
                var i = 0
                while (i < text.length) {
                    if (Character.isDigit(text[i])) {
                        i++
                    } else {
                        return Unit
                    }
                }
                // The field stores the input only after the length and digit checks pass, so a
                // rejected edit leaves the shown text as it was.
                fieldState.value = input
                val trimmed = gj.i.c1(text).toString()
                val messageState = this.state
                // Partial input clears the message and reports null. With an 8 character pattern,
                // typing 1234 gives length 4, which is below 8, so no parse is tried.
                if (trimmed.length == 0 || trimmed.length < format.c.length) {
                    messageState.value = ""
                    onValueParsed.invoke(null)
                    return Unit
                }
                // Parsing runs only once the text is exactly as long as the pattern, and the
                // formatter turns the result into the message text.
                val parsed = calendarModel.c(trimmed, format.c, locale)
                messageState.value = formatter.a(parsed, locale)
                // The callback receives the parsed value's d only when the message is empty and
                // parsing produced a value; otherwise it receives null.
                onValueParsed.invoke(if ((messageState.value as CharSequence).length == 0 && parsed != null) parsed.d else null)
                return Unit
            }
        }
    }
}
