/*
 * Shows the reminder settings screen and keeps reminder state, persistence and scheduling in step.
 * ReminderSettings loads the configs once, draws a ReminderCard for each listed type that has a
 * loaded config, and opens ReminderEditDialog for the card that was tapped. A switch toggle and a
 * dialog save both build a new list with the changed config swapped in by type. They hand that
 * list to scheduleReminders, which updates the screen state, saves the list through the model, and
 * schedules or cancels work for every entry.
 */
package app.ui2

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager

import app.geo.launchInLifecycle
import app.effects.ObserveEvents
import app.theme.CardBackground
import app.theme.ScreenBackground
import app.util.scheduleReminder
import app.user.AppViewModel

import com.solleza.strengthbuilder.model.ReminderConfig

import java.util.ArrayList

/** Reminder types offered on the settings screen. */
val REMINDER_TYPES: List<ReminderMeta> = listOf(
    ReminderMeta("water", Icons.Filled.WaterDrop, "Water", "Time to drink water! \ud83d\udca7"),
    ReminderMeta("meals", Icons.Filled.Restaurant, "Meals", "Don't forget to log your meal \ud83c\udf7d\ufe0f"),
    ReminderMeta("walking", Icons.Filled.DirectionsWalk, "Walking", "Time for your daily walk! \ud83d\udeb6"),
    ReminderMeta("sleep", Icons.Filled.Bedtime, "Sleep", "Wind down for a good night's sleep \ud83c\udf19"),
)

/** Dialog for editing the time and message of a reminder. */
@Composable
fun ReminderEditDialog(
    meta: ReminderMeta,
    config: ReminderConfig,
    onDismiss: () -> Unit,
    onSave: (ReminderConfig) -> Unit,
) {
    // These states are seeded from config only when the dialog enters composition. The dialog
    // leaves composition on dismiss or save, so each opening starts from the stored values. Hour 7
    // shows as "07".
    val hour = remember { mutableStateOf(config.hour.toString().padStart(2, '0')) }
    val minute = remember { mutableStateOf(config.minute.toString().padStart(2, '0')) }
    // The message is saved exactly as typed, even when empty; the default message only appears as
    // a placeholder.
    val message = remember { mutableStateOf(config.message) }
    // Text that is not an integer keeps the stored value, so "7a" keeps config.hour. An integer
    // outside the valid range, such as 25, also keeps the stored value.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onSave(
                    config.copy(
                        hour = hour.value.toIntOrNull()?.takeIf { it in 0..23 } ?: config.hour,
                        minute = minute.value.toIntOrNull()?.takeIf { it in 0..59 } ?: config.minute,
                        message = message.value,
                    )
                )
            }) { Text("Save") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text(meta.title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(value = hour.value, onValueChange = { hour.value = it }, label = { Text("Hour") })
                OutlinedTextField(value = minute.value, onValueChange = { minute.value = it }, label = { Text("Minute") })
                OutlinedTextField(
                    value = message.value,
                    onValueChange = { message.value = it },
                    placeholder = { Text(meta.defaultMsg) },
                )
            }
        },
        containerColor = CardBackground,
    )
}

/** Card showing one reminder with a switch to enable or disable it. */
@Composable
fun ReminderCard(
    meta: ReminderMeta,
    config: ReminderConfig,
    onToggle: (ReminderConfig) -> Unit,
    onEdit: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = CardBackground,
    ) {
        // Tapping the row opens the editor through onEdit.
        Row(
            modifier = Modifier.clickable(onClick = onEdit).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(meta.icon, contentDescription = null)
            Column(modifier = Modifier.weight(1f)) {
                Text(meta.title)
                // Hour 7 and minute 5 display as "07:05".
                Text("%02d:%02d".format(config.hour, config.minute))
            }
            // A toggle changes only enabled; hour, minute and message are kept from the current
            // config.
            Switch(checked = config.enabled, onCheckedChange = { onToggle(config.copy(enabled = it)) })
        }
    }
}

/**
 * Settings screen for configuring reminders (water, meals, walking, sleep).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReminderSettings(
    viewModel: AppViewModel,
    onBack: () -> Any?,
) {

    val context = LocalContext.current
    ObserveEvents(viewModel.events)
    // The list starts empty, so no cards are shown until the load below finishes.
    val reminders = remember { mutableStateOf<List<ReminderConfig>>(emptyList()) }
    val selectedReminder = remember { mutableStateOf<ReminderConfig?>(null) }

    // Because it is keyed on Unit, the load runs once when the screen enters composition and not
    // on each recomposition.
    LaunchedEffect(Unit) {
        reminders.value = viewModel.loadReminders(context)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Reminders") },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = ScreenBackground,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Card order follows REMINDER_TYPES. A listed type with no loaded config is skipped,
            // and a loaded config whose type is not in that list never gets a card.
            items(REMINDER_TYPES) { meta ->
                val config = reminders.value.find { it.type == meta.type } ?: return@items
                // onEdit captures this card's config. onToggle's map replaces every entry of the
                // same type with the updated one and keeps all others.
                ReminderCard(
                    meta = meta,
                    config = config,
                    onToggle = { updated ->
                        scheduleReminders(
                            viewModel, reminders, context,
                            ArrayList(reminders.value.map { if (it.type == updated.type) updated else it }),
                        )
                    },
                    onEdit = { selectedReminder.value = config },
                )
            }
        }
    }

    val config = selectedReminder.value
    if (config != null) {
        // A config can only come from a card, and cards exist only for listed types, so first
        // always finds a match here.
        val meta = REMINDER_TYPES.first { it.type == config.type }

        // After a save, clearing selectedReminder closes the dialog, which also drops its
        // remembered edit state.
        ReminderEditDialog(
            meta = meta,
            config = config,
            onDismiss = { selectedReminder.value = null },
            onSave = { updated ->
                scheduleReminders(
                    viewModel, reminders, context,
                    ArrayList(reminders.value.map { if (it.type == updated.type) updated else it }),
                )
                selectedReminder.value = null
            },
        )
    }
}

/** Stores [list], persists it through the model and schedules or cancels each reminder. */
fun scheduleReminders(
    viewModel: AppViewModel,
    reminders: MutableState<List<ReminderConfig>>,
    context: Context,
    list: ArrayList<ReminderConfig>,
) {
    // The state is set before saving and scheduling, so the screen shows the change at once while
    // the save is still running.
    reminders.value = list
    // Saving runs in a coroutine, so this function returns before persistence completes, and the
    // scheduling below does not wait for it.
    launchInLifecycle(viewModel) { viewModel.saveReminders(list) }
    // Every entry is processed, not only the changed one, so each call re-applies the full
    // schedule. For example, toggling water off also reschedules meals, walking and sleep if they
    // are enabled.
    for (config in list) {
        if (config.enabled) {
            scheduleReminder(context, config.type, config.hour, config.minute, config.message)
            continue
        }
        // The cancelled work is named "reminder_" plus the type, as in "reminder_water".
        val type = config.type
        // Disabled reminders lose their scheduled work
        WorkManager.getInstance(context).cancelUniqueWork("reminder_" + type)
    }
}
