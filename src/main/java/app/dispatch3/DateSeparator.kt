package app.dispatch3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.InitialCircle
import app.ui3.Muted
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

    // The reactions offered on a message.
    private val reactions = listOf("\u2764\uFE0F", "\uD83D\uDC4D", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDD25")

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

    /** The day header above the first message of each day in a chat. */
    @JvmStatic
    fun dateHeader(ts: Long, composer: Composer, changed: Int) = composer.show {
        Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) { DayChip(ts) }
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
     * A conversation in the inbox: the other user's initial and name, the last message (or "typing…"), an
     * unread count and a "Request" tag while the conversation is pending. Tapping it runs [onClick] and opens
     * the conversation through [onOpen] with its id.
     */
    @JvmStatic
    fun conversationRow(conversation: Conversation, onClick: () -> Any?, onOpen: (String) -> Any?, composer: Composer, changed: Int) =
        composer.show {
            val colors = MaterialTheme.colorScheme
            Row(
                Modifier.fillMaxWidth().clickable { onClick(); onOpen(conversation.id) }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                InitialCircle(conversation.otherName, 48)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            conversation.otherName.ifBlank { "Walker" },
                            fontWeight = if (conversation.unreadCount > 0) FontWeight.Bold else FontWeight.Normal,
                        )
                        if (conversation.status == "pending") {
                            Spacer(Modifier.width(6.dp))
                            Text("Request", fontSize = 10.sp, color = colors.tertiary)
                        }
                    }
                    if (conversation.isTyping) {
                        Text("typing\u2026", fontSize = 13.sp, fontStyle = FontStyle.Italic, color = colors.primary)
                    } else {
                        Muted(conversation.lastText, size = 13, maxLines = 1)
                    }
                }
                if (conversation.unreadCount > 0) {
                    Box(Modifier.size(22.dp).clip(CircleShape).background(colors.primary), contentAlignment = Alignment.Center) {
                        Text(
                            if (conversation.unreadCount > 99) "99+" else conversation.unreadCount.toString(),
                            fontSize = 10.sp, color = colors.onPrimary, fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }

    @JvmStatic
    fun ConversationRow(conversation: Conversation, onClick: () -> Any?, onOpen: (String) -> Any?, composer: Composer, changed: Int) =
        conversationRow(conversation, onClick, onOpen, composer, changed)

    /**
     * One message of a chat: mine on the right in the accent colour, theirs on the left. Shows the quoted
     * reply, the text (or "Photo"), reactions, the time, "edited", and "Seen" on mine once read. A long press
     * opens reactions and Reply / Copy, and Edit / Delete on my own text messages.
     */
    @JvmStatic
    fun messageRow(
        message: DirectMessage, isMine: Boolean, isRead: Boolean, onReact: (String) -> Any?, onReply: () -> Any?,
        onCopy: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, composer: Composer, changed: Int,
    ) = composer.show { Bubble(message, isMine, isRead, false, onReact, onReply, onEdit, onDelete, onCopy) }

    /** The same bubble; [selected] outlines it. */
    @JvmStatic
    fun MessageBubble(
        message: DirectMessage, fromMe: Boolean, selected: Boolean, onReact: (String) -> Any?, onReply: () -> Any?,
        onEdit: () -> Any?, onDelete: () -> Any?, onCopy: () -> Any?, composer: Composer, changed: Int,
    ) = composer.show { Bubble(message, fromMe, false, selected, onReact, onReply, onEdit, onDelete, onCopy) }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Bubble(
        message: DirectMessage, mine: Boolean, read: Boolean, selected: Boolean, onReact: (String) -> Any?,
        onReply: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?, onCopy: () -> Any?,
    ) {
        val colors = MaterialTheme.colorScheme
        var menu by remember { mutableStateOf(false) }
        val background = if (mine) colors.primary else colors.surfaceVariant
        val foreground = if (mine) colors.onPrimary else colors.onSurface
        val shape = RoundedCornerShape(16.dp, 16.dp, if (mine) 4.dp else 16.dp, if (mine) 16.dp else 4.dp)
        Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            Box {
                Column(
                    Modifier.widthIn(max = 280.dp).clip(shape).background(background)
                        .then(if (selected) Modifier.border(2.dp, colors.tertiary, shape) else Modifier)
                        .combinedClickable(onClick = {}, onLongClick = { menu = true })
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    if (message.replyToId.isNotEmpty()) {
                        Column(
                            Modifier.clip(RoundedCornerShape(8.dp)).background(foreground.copy(alpha = 0.12f))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                        ) {
                            Text(message.replyToSender, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = foreground)
                            Text(message.replyToText, fontSize = 12.sp, maxLines = 2, color = foreground.copy(alpha = 0.8f))
                        }
                        Spacer(Modifier.size(4.dp))
                    }
                    Text(
                        if (message.type == "image" && message.text.isBlank()) "\uD83D\uDCF7 Photo" else message.text,
                        color = foreground, fontSize = 15.sp,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (message.edited) Text("edited \u00B7 ", fontSize = 10.sp, color = foreground.copy(alpha = 0.7f))
                        Text(timeLabel(message.ts), fontSize = 10.sp, color = foreground.copy(alpha = 0.7f))
                        if (mine && read) Text(" \u00B7 Seen", fontSize = 10.sp, color = foreground.copy(alpha = 0.7f))
                    }
                }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    Row(Modifier.padding(horizontal = 8.dp)) {
                        for (r in reactions) {
                            TextButton(onClick = { menu = false; onReact(r) }) { Text(r, fontSize = 18.sp) }
                        }
                    }
                    DropdownMenuItem(text = { Text("Reply") }, onClick = { menu = false; onReply() })
                    DropdownMenuItem(text = { Text("Copy") }, onClick = { menu = false; onCopy() })
                    if (mine && message.type == "text") {
                        DropdownMenuItem(text = { Text("Edit") }, onClick = { menu = false; onEdit() })
                    }
                    if (mine) {
                        DropdownMenuItem(text = { Text("Delete") }, onClick = { menu = false; onDelete() })
                    }
                }
            }
            if (message.reactions.isNotEmpty()) {
                Row(Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                    message.reactions.values.groupingBy { it }.eachCount().forEach { (emoji, count) ->
                        Text(
                            if (count > 1) "$emoji $count" else emoji,
                            modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(colors.surfaceVariant)
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }

    /** The social tab (app.chat.ChatScreen) inside [modifier]; [onOpenUser] gets the uid of a user whose profile is opened. */
    @JvmStatic
    fun ChatScreen(modifier: Any?, viewModel: app.user.ChatViewModel, onOpenUser: (String) -> Any?, composer: Composer, changed: Int) =
        composer.show {
            Box(modifierOf(modifier)) { app.chat.ChatScreen(viewModel, onOpenUser) }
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
}

