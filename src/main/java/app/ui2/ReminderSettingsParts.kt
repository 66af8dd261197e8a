package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.solleza.strengthbuilder.model.ReminderConfig

/**
 * The reminder settings' composables for the decompiled Java callers (change flags and composer
 * first): ReminderItem is the edit dialog, ReminderCard the card with its switch.
 */
object ReminderSettings {
    /** The edit dialog of [reminder]: [onDismiss] closes it, [onSave] takes the edited reminder. */
    @JvmStatic
    fun ReminderItem(changed: Int, composer: Composer, reminder: ReminderConfig, meta: ReminderMeta, onDismiss: () -> Any?, onSave: (ReminderConfig) -> Any?) {
        show(composer) {
            ReminderEditDialog(meta, reminder, { onDismiss() }, { onSave(it) })
        }
    }

    /** The card of [reminder]: tapping it runs [onEdit], its switch hands the toggled reminder to [onToggle]. */
    @JvmStatic
    fun ReminderCard(changed: Int, composer: Composer, reminder: ReminderConfig, meta: ReminderMeta, onEdit: () -> Any?, onToggle: (ReminderConfig) -> Any?) {
        show(composer) {
            app.ui2.ReminderCard(meta, reminder, { onToggle(it) }, { onEdit() })
        }
    }

    /** The reminders screen: [ReminderSettings] for [viewModel], [onBack] leaves it; restarts through DispatchLambda kind 2. */
    @JvmStatic
    fun ReminderSettingsScreen(viewModel: app.user.AppViewModel, onBack: xi.a_2, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(1387005311)
        show(composer) { ReminderSettings(viewModel, onBack) }
        composer.t()?.d = DispatchLambda(viewModel, onBack, changed, 2)
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
