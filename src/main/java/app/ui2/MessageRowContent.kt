/*
 * Supplies per-item content for lazy lists and picks which list it serves by kind: kind 0 draws
 * one chat message row, and any other kind draws one month page of a calendar. The nine
 * constructor values are untyped, and each is cast according to kind, so a caller must pass values
 * that match the chosen kind or a cast in c fails. Both branches fold the incoming changed bits
 * into a dirty mask, use composer.S to decide between drawing and calling composer.V, and return
 * ki.q_2.a.
 */
package app.ui2

import app.challenge.ChatActionLambda
import app.challenge.ChatEventHandler
import app.dispatch3.DateSeparator
import app.user.ChatViewModel
import app.user.MessagingUiState
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import java.time.Instant
import java.time.ZoneId
import app.store.l7_2

/**
 * Lazy item content shared by two lists: kind 0 renders one chat message row,
 * any other kind renders one month page of a calendar.
 */
class MessageRowContent(
    @JvmField val messagesOrCalendar: Any?,
    @JvmField val currentUidOrMonth: Any?,
    @JvmField val conversationOrOnSelect: Any?,
    @JvmField val viewModelOrDateState: Any?,
    @JvmField val clipboardOrSelectedDate: Any?,
    @JvmField val scopeOrFormatter: Any?,
    @JvmField val uiStateOrSelectableDates: Any?,
    @JvmField val snackbarHostOrColors: Any?,
    @JvmField val kind: Int,
) : xi.g_2 {
    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                // The four arguments arrive untyped, and the item scope, index, composer and
                // changed bits are recovered by cast, so a wrong argument order throws
                // ClassCastException.
                val itemScope = o as b0.d_2
                val index = (o1 as Number).toInt()
                val composer = o2 as c1.m0_2
                val changed = (o3 as Number).toInt()
                val coroutineScope = scopeOrFormatter as ij.c0_2
                val clipboard = clipboardOrSelectedDate as t2.c1_2
                val viewModel = viewModelOrDateState as ChatViewModel
                var dirty: Int
                // Example: with changed = 0 and both composer.f(itemScope) and composer.d(index)
                // false, dirty becomes 2 and then 18; 18 and 0x93 is 18, not 146, so the second
                // argument passed to composer.S is true.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // The test against 146 is true whenever bit 128 is absent or bit 1 is present in
                // dirty, and here bit 128 can come only from changed.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // Indexing the list throws if index is outside it; the row's message comes
                    // from messagesOrCalendar, while the neighbour for the date check is read from
                    // the ui state's messages.
                    val message = (messagesOrCalendar as List<*>)[index] as DirectMessage
                    composer.c0(1009079855)
                    // previous is looked up through li.l_2.N0 with index - 1, and a null result
                    // makes the date header below unconditional.
                    val previous = li.l_2.N0(
                        index - 1,
                        ((uiStateOrSelectableDates as c1.h1_2<Any?>).value as MessagingUiState).messages
                    ) as DirectMessage?
                    composer.c0(1140930856)
                    // A date header is shown whenever the day differs from the previous message.
                    if (previous != null) {
                        // Both timestamps go through Instant.ofEpochMilli and become local dates
                        // in the system zone, so messages at 23:50 and 00:10 on consecutive days
                        // get a header even though they are twenty minutes apart.
                        val ts = previous.ts
                        val ts1 = message.ts
                        val id = ZoneId.systemDefault()
                        if (Instant.ofEpochMilli(ts).atZone(id).toLocalDate() !=
                            Instant.ofEpochMilli(ts1).atZone(id).toLocalDate()
                        ) {
                            DateSeparator.dateHeader(message.ts, composer, 0)
                        }
                    } else {
                        DateSeparator.dateHeader(message.ts, composer, 0)
                    }
                    composer.p(false)
                    // A message counts as mine when its sender uid equals the current uid string.
                    val isMine = message.senderUid == currentUidOrMonth as String
                    // Read status is computed only for own messages: it is true when the
                    // conversation's other participant uid is in readBy, and false for every
                    // received message.
                    val isRead = isMine &&
                        message.readBy.contains((conversationOrOnSelect as Conversation).otherUid)
                    composer.c0(1140943000)
                    // All five handlers follow one pattern: a new object is built when composer.h
                    // reports a change for its inputs or when composer.P() yields the sentinel
                    // c1.n_2.a, and that object is handed to composer.n0; otherwise the value from
                    // composer.P() is reused.
                    val firstChanged = composer.h(viewModel) or composer.h(message)
                    var firstAction = composer.P()
                    val empty = c1.n_2.a
                    if (firstChanged || firstAction === empty) {
                        // ChatEventHandler is built with kind 14 and binds the view model and this
                        // message.
                        firstAction = ChatEventHandler(14, viewModel, message)
                        composer.n0(firstAction)
                    }
                    val onMessageAction = firstAction as xi.c_2
                    composer.p(false)
                    composer.c0(1140945322)
                    val secondChanged = composer.h(viewModel) or composer.h(message)
                    var secondAction = composer.P()
                    if (secondChanged || secondAction === empty) {
                        // The three MessageItemAction objects differ only by kinds 0, 1 and 2, and
                        // they fill the row's three item-action slots in that order.
                        secondAction = MessageItemAction(viewModel, message, 0)
                        composer.n0(secondAction)
                    }
                    val onFirstItemAction = secondAction as xi.a_2
                    composer.p(false)
                    composer.c0(1140947365)
                    // This handler also depends on the clipboard and the coroutine scope, so a
                    // change to either one rebuilds it.
                    val copyChanged = composer.h(clipboard) or composer.h(message) or composer.h(coroutineScope)
                    var copyAction = composer.P()
                    if (copyChanged || copyAction === empty) {
                        // It is built from the clipboard, the message, the coroutine scope and the
                        // snackbar host cast to l7_2, with final argument 1.
                        val handler = ChatActionLambda(clipboard, message, coroutineScope, snackbarHostOrColors as l7_2, 1)
                        composer.n0(handler)
                        copyAction = handler
                    }
                    val onCopy = copyAction as xi.a_2
                    composer.p(false)
                    composer.c0(1140954057)
                    val thirdChanged = composer.h(viewModel) or composer.h(message)
                    var thirdAction = composer.P()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = MessageItemAction(viewModel, message, 1)
                        composer.n0(thirdAction)
                    }
                    val onSecondItemAction = thirdAction as xi.a_2
                    composer.p(false)
                    composer.c0(1140955917)
                    val fourthChanged = composer.h(viewModel) or composer.h(message)
                    var fourthAction = composer.P()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = MessageItemAction(viewModel, message, 2)
                        composer.n0(fourthAction)
                    }
                    val onThirdItemAction = fourthAction as xi.a_2
                    composer.p(false)
                    // The argument order must match messageRow: message, isMine, isRead, then the
                    // five handlers.
                    DateSeparator.messageRow(
                        message,
                        isMine,
                        isRead,
                        onMessageAction,
                        onFirstItemAction,
                        onCopy,
                        onSecondItemAction,
                        onThirdItemAction,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            else -> {
                val itemScope = o as b0.d_2
                val index = (o1 as Number).toInt()
                val composer = o2 as c1.m0_2
                val changed = (o3 as Number).toInt()
                // In this branch the same fields carry calendar values: the list slot holds the
                // calendar model and the uid slot holds the base month.
                val calendarModel = messagesOrCalendar as y0.v_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    var month = currentUidOrMonth as y0.y_2
                    val calendarModelImpl = calendarModel as y0.x_2
                    // Pages after the first are shifted by their index in months.
                    if (index > 0) {
                        month = calendarModelImpl.e(
                            Instant.ofEpochMilli(month.e)
                                .atZone(y0.x_2.e)
                                .toLocalDate()
                                .plusMonths(index.toLong())
                        )
                    }
                    // The modifier is derived from the item scope through b0.d_2.a, which ties the
                    // page layout to this lazy item.
                    val modifier = b0.d_2.a(itemScope)
                    val onSelect = conversationOrOnSelect as xi.c_2
                    val dateState = viewModelOrDateState as y0.u_2
                    val selectedDate = clipboardOrSelectedDate as Long?
                    val formatter = scopeOrFormatter as x0.x1_2
                    val selectableDates = uiStateOrSelectableDates as x0.s1_2
                    val colors = snackbarHostOrColors as x0.q1_2
                    val measurePolicy = z.o_2.d(s1.b_2.a, false)
                    val compositeKeyHash = c1.u_2.t(composer)
                    val localMap = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
                    val factory = s2.g_2.b
                    // The setup runs in this order: composer.k(factory) when composer.S is true,
                    // otherwise composer.q0(); then the measure policy, locals, key hash and
                    // modifier are each applied through c1.u_2.J or q1.v_2.p with the matching
                    // s2.g_2 value.
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, localMap, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    // The key hash is written only when composer.S is true or the value from
                    // composer.P() differs from compositeKeyHash.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        q1.v_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // dateState.d and calendarModel.a are passed alongside the month, selection
                    // callback, selected date, formatter, selectable dates and colors;
                    // selectedDate may be null.
                    x0.x2_2.i(
                        month,
                        onSelect,
                        dateState.d,
                        selectedDate,
                        formatter,
                        selectableDates,
                        colors,
                        calendarModel.a,
                        composer,
                        221184
                    )
                    // This branch closes with composer.p(true), unlike the message branch, which
                    // ends with composer.p(false).
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Both kinds return ki.q_2.a, whatever was drawn.
        return ki.q_2.a
    }
}
