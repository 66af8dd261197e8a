package app.dispatch3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.modifierOf
import app.ui3.show
import com.google.firebase.analytics.FirebaseAnalytics
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Chat pieces (conversation rows, message bubbles, day separators) and the app's Analytics instance. */
object DateSeparator {
    /** The app's Analytics instance, set once by the Application's onCreate; null until then or if that failed. */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /** "Today", "Yesterday", or the date of [ts] in the device's zone, e.g. "Mon, 3 Mar 2025". */
    private fun dayLabel(ts: Long): String {
        val day = Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDate()
        val today = LocalDate.now()
        return when (day) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            else -> day.format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.getDefault()))
        }
    }

    private fun timeLabel(ts: Long): String =
        Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))

    @Composable
    private fun DayChip(ts: Long, modifier: Modifier = Modifier) {
        Text(
            dayLabel(ts),
            modifier = modifier.clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            fontSize = 11.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    /** The day header above the first message of each day in a chat (DateHeaderContent: Today, Yesterday, Mar 5). */
    @JvmStatic
    fun dateHeader(ts: Long, composer: Composer, changed: Int) = composer.show {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) { app.ui2.DateHeaderContent(ts)() }
    }

    /** The day of [ts] as a small label. */
    @JvmStatic
    @Composable
    fun DateSeparatorLabel(ts: Long) {
        DayChip(ts)
    }

    /** The day of [ts] between two rules across the width. */
    @JvmStatic
    @Composable
    fun DateSeparatorLine(ts: Long) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            HorizontalDivider(Modifier.weight(1f))
            DayChip(ts, Modifier.padding(horizontal = 8.dp))
            HorizontalDivider(Modifier.weight(1f))
        }
    }

    /** The day of [ts] as a tappable chip (bit 1 of [defaults] leaves the modifier out). */
    @JvmStatic
    fun render(ts: Long, modifier: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) = composer.show {
        val m = if (defaults and 2 != 0) Modifier else modifierOf(modifier)
        DayChip(ts, m.clip(RoundedCornerShape(10.dp)).clickable { onClick() })
    }

    @JvmStatic
    fun setState(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setFlag(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * A conversation in the inbox (RowContentLambda 1, "pending" while it is a request): tapping it runs [onClick];
     * its avatar hands the other user's uid to [onOpen].
     */
    @JvmStatic
    fun conversationRow(conversation: Conversation, onClick: () -> Any?, onOpen: (String) -> Any?, composer: Composer, changed: Int) =
        composer.show {
            val row = app.ui2.RowContentLambda({ c: Conversation -> onOpen(c.otherUid); Unit }, conversation, conversation.status == "pending")
            Box(Modifier.fillMaxWidth().clickable { onClick() }) { x0.slotOrEmpty(row)() }
        }

    @JvmStatic
    fun ConversationRow(conversation: Conversation, onClick: () -> Any?, onOpen: (String) -> Any?, composer: Composer, changed: Int) =
        conversationRow(conversation, onClick, onOpen, composer, changed)

    /**
     * One message of a chat: mine on the right in the accent colour, theirs on the left, its content drawn by
     * DirectMessageBubble (a quoted reply, a gift, a picture, the text); below it the reactions, the time, "edited",
     * and "Seen" on mine once read. A long press opens ReactionMenuContent: the reactions, Reply, Copy, and Edit /
     * Delete on my own messages.
     */
    @JvmStatic
    fun messageRow(
        message: DirectMessage, isMine: Boolean, isRead: Boolean, onReact: xi.c_2, onReply: xi.a_2,
        onCopy: xi.a_2, onEdit: xi.a_2, onDelete: xi.a_2, composer0: Composer, changed: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(-1446702110)
        composer.show { Bubble(message, isMine, isRead, onReact, onReply, onEdit, onDelete, onCopy) }
        composer.t()?.d = app.ui2.DirectMessageLambda(message, isMine, isRead, onReact, onReply, onCopy, onEdit, onDelete, changed)
    }

    /** messageRow under the name its restart lambda (DirectMessageLambda) calls, with the same arguments in order. */
    @JvmStatic
    fun MessageBubble(
        message: DirectMessage, isMine: Boolean, isRead: Boolean, onReact: xi.c_2, onReply: xi.a_2,
        onCopy: xi.a_2, onEdit: xi.a_2, onDelete: xi.a_2, composer: Composer, changed: Int,
    ) = messageRow(message, isMine, isRead, onReact, onReply, onCopy, onEdit, onDelete, composer, changed)

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Bubble(
        message: DirectMessage, mine: Boolean, read: Boolean, onReact: (String) -> Any?,
        onReply: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, onCopy: () -> Any?,
    ) {
        val colors = MaterialTheme.colorScheme
        val menu = remember { mutableStateOf(false) }
        val background = if (mine) colors.primary else colors.surfaceVariant
        val foreground = if (mine) colors.onPrimary else colors.onSurface
        val shape = RoundedCornerShape(16.dp, 16.dp, if (mine) 4.dp else 16.dp, if (mine) 16.dp else 4.dp)
        Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            Box {
                Box(
                    Modifier.widthIn(max = 280.dp).clip(shape).background(background)
                        .combinedClickable(onClick = {}, onLongClick = { menu.value = true }),
                ) {
                    x0.slotOrEmpty(app.ui2.DirectMessageBubble(message.type == "gift", message, foreground.value.toLong()))()
                }
                DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                    val items = app.ui2.ReactionMenuContent(
                        { onReply(); Unit }, message.text.isNotBlank(), { onCopy(); Unit }, mine, message, { onEdit(); Unit },
                        { onDelete(); Unit }, { emoji -> onReact(emoji); Unit }, c1.h1_2.of(menu),
                    )
                    x0.columnSlot(items)()
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (message.reactions.isNotEmpty()) {
                    message.reactions.values.groupingBy { it }.eachCount().forEach { (emoji, count) ->
                        Text(if (count > 1) "$emoji $count " else "$emoji ", fontSize = 12.sp)
                    }
                }
                if (message.edited) Text("edited \u00B7 ", fontSize = 10.sp, color = colors.onSurfaceVariant)
                Text(timeLabel(message.ts), fontSize = 10.sp, color = colors.onSurfaceVariant)
                if (mine && read) Text(" \u00B7 Seen", fontSize = 10.sp, color = colors.onSurfaceVariant)
            }
        }
    }

    /**
     * The social tab (app.chat.ChatScreen) inside [modifier]; [onOpenUser] gets the uid of a user whose profile is
     * opened. Restarts through ScreenCallbackLambda.
     */
    @JvmStatic
    fun ChatScreen(modifier: Any?, viewModel: app.user.ChatViewModel, onOpenUser: xi.c_2, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1330526716)
        composer.show {
            Box(modifierOf(modifier)) { app.chat.ChatContent(viewModel) { uid -> onOpenUser(uid) } }
        }
        composer.t()?.d = app.ui2.ScreenCallbackLambda(modifier as s1.q_2, viewModel, onOpenUser, changed, 0)
    }

    // --- the decompiled restart blocks' own composables (app.profile3's SessionAction, RouteAction, ScreenAction) ---

    /** The day of [ts] as a chip that runs [onClick] while [enabled]; restarts through SessionAction. */
    @JvmStatic
    fun TimedActionContent(ts: Long, enabled: Boolean, onClick: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-2051187330)
        composer.show { DayChip(ts, Modifier.clip(RoundedCornerShape(10.dp)).clickable(enabled = enabled) { onClick() }) }
        composer.t()?.d = app.profile3.SessionAction(ts, enabled, onClick, changed)
    }

    /** A round "open" button running [onClick]; restarts through RouteAction kind 0. */
    @JvmStatic
    fun ClickableContent(onClick: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(1398243470)
        composer.show {
            androidx.compose.material3.IconButton(onClick = { onClick() }) {
                androidx.compose.material3.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null,
                )
            }
        }
        composer.t()?.d = app.profile3.RouteAction(onClick, changed, 0)
    }

    /**
     * The current value of [state] as a row that runs [onSelect] when tapped, with a button at its end running
     * [onAction]; restarts through ScreenAction.
     */
    @JvmStatic
    fun StateActionContent(onSelect: xi.Function0, state: app.coroutines.w0_2?, onAction: xi.Function0, composer0: Composer, changed: Int, defaults: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1118390167)
        composer.show {
            val value = state?.collectAsState()?.value
            Row(Modifier.fillMaxWidth().clickable { onSelect() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(value?.toString().orEmpty(), Modifier.weight(1f))
                TextButton(onClick = { onAction() }) { Text(app.i18n.LocalStrings.current.ok()) }
            }
        }
        composer.t()?.d = app.profile3.ScreenAction(onSelect, state, onAction, changed, defaults, 0)
    }

    /** An action's arrow button running [action]; CombinedAction kind 0 restarts it (nothing constructs that kind). */
    @JvmStatic
    fun ActionContent(action: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1226433518)
        composer.show {
            androidx.compose.material3.IconButton(onClick = { action.invoke() }) {
                androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
        composer.t()?.d = app.profile3.CombinedAction(action, changed)
    }
}
