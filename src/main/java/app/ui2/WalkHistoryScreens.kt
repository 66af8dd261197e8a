package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solleza.strengthbuilder.model.WalkSession
import androidx.compose.runtime.currentComposer
import app.ui3.show
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The walk history's day switcher: parses [dateText] with [dateFormat] (today when it can't be
 * read), moves it [days] days and puts the result, formatted the same way, into [target].
 */
fun shiftDate(dateFormat: SimpleDateFormat, dateText: String, target: c1.h1_2<Any?>, days: Int) {
    val calendar = Calendar.getInstance()
    runCatching { dateFormat.parse(dateText) }.getOrNull()?.let { calendar.time = it }
    calendar.add(Calendar.DAY_OF_YEAR, days)
    target.value = dateFormat.format(calendar.time)
}

/** The walk history screen ([MealScreen]) for a decompiled caller; restarts through DispatchLambda kind 3. */
fun WalkHistoryScreen(viewModel: app.user.AppViewModel, onBack: xi.a_2, composer0: c1.m0_2, changed: Int) {
    val composer = composer0.e0(-1702946263)
    composer.show { MealScreen(viewModel, onBack) }
    composer.t()?.d = DispatchLambda(viewModel, onBack, changed, 3)
}

/** One walk's detail frame: a "Walk" top bar whose back arrow runs [onBack], [content] below it; restarts through DispatchContent kind 1. */
fun showSessionDetail(changed: Int, composer0: c1.m0_2, onBack: xi.a_2, content: xi.f_2) {
    val composer = composer0.e0(1260985006)
    composer.show { BackScaffold(app.i18n.LocalStrings.current.walk(), onBack, content) }
    composer.t()?.d = DispatchContent(onBack, content, changed)
}

/** A screen frame: a top bar with [title] whose back arrow runs [onBack], and the decompiled [content] handed the bar's padding. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackScaffold(title: String, onBack: () -> Any?, content: xi.f_2) {
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        content.invoke(padding, c1.m0_2.of(currentComposer), 0)
    }
}

/**
 * One saved walk in a list: its date, distance, steps and duration, highlighted when [selected]; a tap runs [onClick],
 * the trailing bin [onDelete]. Restarts through SwitchInvoker's walk kind (4).
 */
fun sessionItem(session: WalkSession, onClick: () -> Any?, onDelete: () -> Any?, selected: Boolean, composer0: Composer, changed: Int) {
    val composer = c1.m0_2.of(composer0).e0(-415223702)
    composer.show {
        val colors = MaterialTheme.colorScheme
        Surface(
            onClick = { onClick() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = if (selected) colors.primaryContainer else colors.surfaceVariant,
        ) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(session.date, fontWeight = FontWeight.SemiBold)
                    Text(
                        "%.2f km · %d steps · %d min".format(session.distanceMeters / 1000f, session.steps, session.durationSeconds / 60),
                        color = colors.onSurfaceVariant,
                    )
                }
                IconButton(onClick = { onDelete() }) {
                    Icon(Icons.Filled.Delete, contentDescription = app.i18n.LocalStrings.current.deleteThisWalk())
                }
            }
        }
    }
    composer.t()?.d = app.action.SwitchInvoker(session, onClick, onDelete, selected, changed, 4)
}
