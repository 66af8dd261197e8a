/*
 * Draws either a walk session row or a leaderboard row as a composable function object, and the
 * constructor that built it fixes which one. Both constructors store their arguments into the same
 * loosely typed fields and set variant. invoke then casts those fields back to the types that
 * constructor took, so variant and the field contents must agree. The walk row adds or removes its
 * session in a shared snapshot list on tap, puts the session into a shared state from its menu
 * button, and shows a route map when expanded. The leaderboard row shows a rank badge, an avatar
 * or initial, a display name, weekly steps, and optional follow and close buttons.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.image.avatarModel
import app.map.RouteMap
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeFonts
import coil.compose.AsyncImage
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.formatSteps
import java.util.Locale

// Composable content of a walk session row or of a leaderboard row.
class RowContent : @Composable () -> Unit {
    /**
     * Only the constructors set this: the leaderboard one sets 1 and the walk one sets 0. invoke
     * draws the leaderboard row for any value other than 0.
     */
    private val variant: Int
    // variant 0: walk session row, variant 1: leaderboard row
    private val source: Any?
    private val highlighted: Boolean
    /**
     * Holds a WalkSession for variant 0 or an AppStrings for variant 1.
     */
    private val data: Any
    /**
     * For a walk row this is isSelected, which turns on the map and the map emoji. For a
     * leaderboard row it is expandedUserId, which shows the close button.
     */
    private val expanded: Boolean
    /**
     * Holds an ActivityType for variant 0 or a LeaderboardUser for variant 1.
     */
    private val item: Any
    /**
     * Holds a MutableState<WalkSession?> for variant 0 or a nullable follow callback for variant
     * 1. The label field below holds a String or a () -> Unit, and value holds the minutes figure
     * or the rank.
     */
    private val extra: Any?
    private val label: Any?
    private val value: Int

    /**
     * Leaderboard constructor. url becomes the avatar click handler, and a null url leaves the
     * avatar inert. onFollow becomes the add button, and a null onFollow hides it. socialProvider
     * becomes the close button action, and rank becomes the badge number.
     */
    constructor(
        url: (() -> Unit)?, isUser: Boolean, sync: AppStrings, onTap: LeaderboardUser,
        onFollow: (() -> Unit)?, expandedUserId: Boolean, socialProvider: () -> Unit,
        rank: Int,
    ) {
        variant = 1
        source = url; highlighted = isUser; data = sync; item = onTap
        extra = onFollow; expanded = expandedUserId; label = socialProvider; value = rank
    }

    /**
     * Walk session constructor. strings turns on tapping, the pin or map emoji and the route map.
     * onOpen is the text after the step count, and onMarkCareDone is the minutes figure on the
     * second line.
     */
    constructor(
        strings: Boolean, expandedWalks: SnapshotStateList<WalkSession>, walk: WalkSession, isSelected: Boolean,
        week: ActivityType, careActivity: MutableState<WalkSession?>, onOpen: String,
        onMarkCareDone: Int,
    ) {
        variant = 0
        source = expandedWalks; highlighted = strings; data = walk; expanded = isSelected; item = week
        extra = careActivity; label = onOpen; value = onMarkCareDone
    }

    @Composable
    override fun invoke() {
        // Each branch first rebinds the constructor's parameter names by casting the shared fields
        // back to their types. This only works because variant was set in the same constructor as
        // those fields.
        when (variant) {
            0 -> {
                val strings = highlighted
                val expandedWalks = source as SnapshotStateList<WalkSession>
                val walk = data as WalkSession
                val isSelected = expanded
                val week = item as ActivityType
                val careActivity = extra as MutableState<WalkSession?>
                val onOpen = label as String
                val onMarkCareDone = value
                Column {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .then(
                                if (strings) {
                                    Modifier.clickable {
                                        // A tap adds or removes walk in expandedWalks: it removes
                                        // walk when isSelected is true and adds it otherwise.
                                        // expandedWalks is a snapshot list, so anything reading it
                                        // sees the change.
                                        if (isSelected) expandedWalks.remove(walk) else expandedWalks.add(walk)
                                    }
                                } else {
                                    // When strings is false the row gets no click handler, so this
                                    // row cannot expand the session.
                                    Modifier
                                }
                            )
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(week.emoji, fontSize = 20.sp)
                        Spacer(Modifier.width(10.dp))
                        // weight(1f) gives the text column all the width left over, which pushes
                        // the emoji and the menu button to the end of the row.
                        Column(Modifier.weight(1f)) {
                            Text(
                                "${walk.steps.formatCount()} steps · $onOpen",
                                color = ThemeColors.primaryColor,
                                fontSize = 12.sp,
                                fontFamily = ThemeFonts.fontFamily,
                            )
                            // For example, onMarkCareDone 25 and 180 calories give "25min · 180
                            // kcal · " followed by walk.date turned into a string.
                            Text(
                                "${onMarkCareDone}min · ${walk.calories} kcal · ${walk.date}",
                                color = ThemeColors.getSecondaryColor(),
                                fontSize = 11.sp,
                                fontFamily = ThemeFonts.fontFamily,
                            )
                        }
                        // Shows a map emoji while the row is expanded and a pin while it is
                        // collapsed, but only when strings is true.
                        if (strings) Text(if (isSelected) "🗺️" else "📍", fontSize = 14.sp)
                        // The menu button works whether or not strings is true. It only stores
                        // this walk in careActivity and leaves any reaction to whoever reads that
                        // state.
                        IconButton(onClick = { careActivity.value = walk }, modifier = Modifier.size(34.dp)) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                    }
                    // The route map is shown only for an expanded session that has a route.
                    if (isSelected && strings) {
                        // The box is 220dp tall and clips its bottom corners to 14dp, so the map
                        // does not draw past rounded edges.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(220.dp)
                                .clip(RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
                        ) {
                            // Draws walk.route filling the box, with showStartEnd and fitToRoute
                            // both set to true.
                            RouteMap(
                                walk.route,
                                false,
                                Modifier.fillMaxSize(),
                                showStartEnd = true,
                                fitToRoute = true,
                            )
                        }
                    }
                }
            }
            else -> {
                // url may be null. In that case the avatar box gets no click modifier.
                val url = source as (() -> Unit)?
                val isUser = highlighted
                val sync = data as AppStrings
                val onTap = item as LeaderboardUser
                val onFollow = extra as (() -> Unit)?
                val expandedUserId = expanded
                val socialProvider = label as () -> Unit
                val rank = value
                Row(
                    Modifier.padding(start = 14.dp, top = 12.dp, end = 6.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.width(34.dp), contentAlignment = Alignment.Center) {
                        // Ranks 1 to 3 get medals and all other ranks get "#" plus the number. For
                        // example, rank 7 gives "#7" at 14sp in the secondary colour, while rank 0
                        // gives "#0" at 20sp in the text colour because 0 <= 3.
                        val medal = when (rank) { 1 -> "🥇"; 2 -> "🥈"; 3 -> "🥉"; else -> "#$rank" }
                        Text(
                            medal,
                            color = if (rank <= 3) ThemeColors.getTextColor() else ThemeColors.getSecondaryColor(),
                            fontSize = if (rank <= 3) 20.sp else 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ThemeFonts.fontFamily,
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    // A 40dp circle with a 20% primary tint. The tint shows behind the initial and
                    // wherever the image does not cover it.
                    Box(
                        Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.primaryColor.copy(alpha = 0.2f))
                            .then(if (url != null) Modifier.clickable { url() } else Modifier),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (!onTap.photo.isBlank()) {
                            // remember is keyed on the photo string, so avatarModel runs again
                            // only when that string changes.
                            val model = remember(onTap.photo) { avatarModel(onTap.photo) }
                            AsyncImage(
                                model,
                                onTap.name,
                                Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            // First letter of the trimmed name, or "?" when there is none.
                            val initial = onTap.name.trim().take(1).uppercase(Locale.ROOT)
                            // For example, the name "  walker" gives "W", and a blank name gives
                            // an empty initial, which is shown as "?".
                            Text(
                                if (initial.isBlank()) "?" else initial,
                                color = ThemeColors.primaryColor,
                                fontWeight = FontWeight.Bold,
                                fontFamily = ThemeFonts.fontFamily,
                            )
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    // isUser is checked first, so the current user always shows sync.walker(),
                    // even when their name is blank. Other blank names fall back to
                    // sync.anonymous().
                    val name = if (isUser) sync.walker() else onTap.name.ifBlank { sync.anonymous() }
                    Text(
                        name,
                        Modifier.weight(1f),
                        color = ThemeColors.getTextColor(),
                        fontWeight = if (isUser) FontWeight.Bold else FontWeight.Medium,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Shows onTap.weeklySteps as formatted by formatSteps, in bold primary colour.
                    Text(
                        formatSteps(onTap.weeklySteps),
                        color = ThemeColors.primaryColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ThemeFonts.fontFamily,
                    )
                    // The add button appears only when a follow callback was supplied.
                    if (onFollow != null) {
                        IconButton(onClick = onFollow) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                    }
                    // The close button and the add button can both show at once. When neither
                    // shows, a 6dp spacer adds to the row's 6dp end padding.
                    if (expandedUserId) {
                        IconButton(onClick = socialProvider) {
                            Icon(Icons.Default.Close, contentDescription = sync.unfollow())
                        }
                    } else if (onFollow == null) {
                        Spacer(Modifier.width(6.dp))
                    }
                }
            }
        }
    }
}
