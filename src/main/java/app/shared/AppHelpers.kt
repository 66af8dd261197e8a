package app.shared

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.routes.ChatRepository
import app.ui2.RowContent
import app.ui3.InitialCircle
import app.ui3.Muted
import app.ui3.PanelCard
import app.ui3.modifierOf
import app.ui3.show
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.solleza.strengthbuilder.model.FriendRequest
import com.solleza.strengthbuilder.model.LeaderboardUser
import java.time.LocalDate

/** Social screen pieces (leaderboard, friend requests, profile fields) and the helpers they share. */
object AppHelpers {
    /** The cake icon of the birthday card, built once by its first caller. */
    @JvmStatic
    var cakeIcon: f2.f_2? = null

    @JvmStatic
    fun activeIcon(): f2.f_2 = f2.f_2.of(Icons.AutoMirrored.Filled.TrendingUp)

    /** The repository that holds the signed-in account. */
    @JvmStatic
    fun authRepository(): ChatRepository = ChatRepository.instance

    /** Opens the public profile page of [username] (the same link base the profile share uses); nothing without one. */
    @JvmStatic
    fun openForUsername(context: Context, username: String?) {
        if (username.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://trailmark.example/u/" + Uri.encode(username)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No browser on the device.
        }
    }

    /**
     * One leaderboard line, the first commit's leaderboard row (RowContent variant 1): the rank's medal, the avatar
     * ([onOpen] on a tap), the name ([isMe] bold as the walker) and weekly steps, [onAdd]'s add button, and for a
     * friend ([isFriend]) the unfollow button ([onUnfollow]). LeaderboardRowContent restarts it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LeaderboardRow(
        rank: Int, user: LeaderboardUser, isMe: Boolean, isFriend: Boolean, onUnfollow: () -> Any?, onAdd: (() -> Any?)?,
        onOpen: (() -> Any?)?, composer0: Composer, changed: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(-1402186871)
        composer.show {
            RowContent(onOpen as (() -> Unit)?, isMe, app.i18n.LocalStrings.current, user, onAdd as (() -> Unit)?, isFriend,
                onUnfollow as () -> Unit, rank).invoke()
        }
        // The restart lambda takes the lost-name function type; a Kotlin lambda of () -> Unit is handed on inside one.
        fun fn(f: (() -> Any?)?): xi.a_2? = f as? xi.a_2 ?: f?.let { xi.a_2 { it() } }
        composer.t()?.d = app.ui2.LeaderboardRowContent(rank, user, isMe, isFriend, fn(onUnfollow), fn(onAdd), fn(onOpen), changed)
    }

    /** A sheet about a leaderboard user: name, weekly steps and an add-friend button. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun LeaderboardUserSheet(user: LeaderboardUser, onDismiss: () -> Any?, onAddFriend: () -> Any?, composer: Composer, changed: Int) =
        composer.show {
            ModalBottomSheet(onDismissRequest = { onDismiss() }) {
                Column(
                    Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    InitialCircle(user.name, 72)
                    Text(user.name.ifBlank { "Walker" }, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text("%,d".format(user.weeklySteps), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.primary)
                    Muted("steps this week")
                    Spacer(Modifier.height(6.dp))
                    Button(onClick = { onAddFriend() }, modifier = Modifier.fillMaxWidth()) {
                        Icon(Icons.Filled.PersonAdd, contentDescription = null)
                        Spacer(Modifier.width(8.dp))
                        Text("Add friend")
                    }
                    OutlinedButton(onClick = { onDismiss() }, modifier = Modifier.fillMaxWidth()) { Text("Close") }
                }
            }
        }

    /** An incoming friend request with accept and decline buttons. */
    @JvmStatic
    fun FriendRequestCard(request: FriendRequest, onAccept: () -> Any?, onDecline: () -> Any?, composer: Composer, changed: Int) =
        composer.show {
            PanelCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    InitialCircle(request.fromName, 44)
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(request.fromName.ifBlank { "Walker" }, fontWeight = FontWeight.Bold)
                        if (request.fromUsername.isNotBlank()) Muted("@" + request.fromUsername)
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { onAccept() }, modifier = Modifier.weight(1f)) { Text(app.i18n.LocalStrings.current.accept()) }
                    OutlinedButton(onClick = { onDecline() }, modifier = Modifier.weight(1f)) { Text(app.i18n.LocalStrings.current.decline()) }
                }
            }
        }

    /** The area of owned territory cells on a map centred on [center]. */
    @JvmStatic
    fun TerritoryMap(points: List<LatLng>, center: LatLng, modifier: Any?, composer: Composer, changed: Int) =
        composer.show {
            val camera = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(center, 15f) }
            val accent = MaterialTheme.colorScheme.primary
            GoogleMap(modifier = modifierOf(modifier), cameraPositionState = camera) {
                if (points.size >= 3) {
                    Polygon(points = points, fillColor = accent.copy(alpha = 0.25f), strokeColor = accent, strokeWidth = 4f)
                }
            }
        }

    /**
     * The birthday field: shows [value] (as dd Mon yyyy, or a hint when blank) and opens a date picker; the picked
     * date goes to [onChange] in the same form. No date in the future can be picked.
     */
    @JvmStatic
    fun BirthdayPicker(value: String, onChange: (String) -> Any?, modifier: Any?, composer: Composer, changed: Int) =
        composer.show {
            val context = LocalContext.current
            val shown = runCatching { LocalDate.parse(value) }.getOrNull()
            val strings = app.i18n.LocalStrings.current
            androidx.compose.foundation.layout.Box(
                modifierOf(modifier).fillMaxWidth().clickable {
                    val start = shown ?: LocalDate.now().minusYears(25)
                    val dialog = DatePickerDialog(
                        context,
                        { _, y, m, d -> onChange(LocalDate.of(y, m + 1, d).toString()) },
                        start.year, start.monthValue - 1, start.dayOfMonth,
                    )
                    dialog.datePicker.maxDate = System.currentTimeMillis()
                    dialog.show()
                },
            ) {
                // The row itself (cake icon, title, the date as "dd Mon yyyy" or the tap-to-select hint)
                app.export.CakeBirthdayContent(strings, value, 0).invoke(c1.m0_2.of(androidx.compose.runtime.currentComposer), 0)
            }
        }

    /** The profile form's unlabelled text field (the name, as the form's save takes it). */
    @JvmStatic
    @Composable
    fun ValueInput(value: String, onChange: (String) -> Any?, modifier: Modifier?) {
        OutlinedTextField(
            value = value,
            onValueChange = { v -> onChange(v) },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            singleLine = true,
        )
    }

    /** A launched job as a ListenableFuture: done when the job completes, failed or cancelled as it ends. */
    @JvmStatic
    fun scopeToFuture(job: kotlinx.coroutines.Job): com.google.common.util.concurrent.ListenableFuture<Unit> {
        val future = com.google.common.util.concurrent.SettableFuture.create<Unit>()
        job.invokeOnCompletion { cause ->
            when (cause) {
                null -> future.set(Unit)
                is kotlinx.coroutines.CancellationException -> future.cancel(false)
                else -> future.setException(cause)
            }
        }
        return future
    }
}
