package app.log

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preferences.ScreenLambda2
import app.ui2.TagChipsContent
import app.ui3.Muted
import app.ui3.PanelCard
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show
import com.google.android.gms.tasks.Task
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Pieces of the walk and route screens, and the small helpers their decompiled code calls. */
object WalkScreenComponents {
    // --- helpers ---

    /** Waits for a Play services task: its result, or its exception thrown; cancelled tasks cancel the caller. */
    @JvmStatic
    suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener { t ->
            when {
                t.isCanceled -> cont.cancel()
                t.exception != null -> cont.resumeWithException(t.exception!!)
                else -> cont.resume(t.result)
            }
        }
    }

    /** Compares two values where null sorts first (the ordering sortedBy / compareBy use). */
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** A coroutine step's incoming result: throws the failure it carries, if any (Kotlin's throwOnFailure). */
    @JvmStatic
    fun throwIfFailed(result: Any?) = app.log.a_2.b0(result)

    // --- pieces ---

    /** The round "add" button at the end of a screen header. */
    @JvmStatic
    @Composable
    fun HeaderActionButton(onClick: () -> Any?) {
        FilledTonalIconButton(onClick = { onClick() }) {
            Icon(Icons.Filled.Add, contentDescription = "Add")
        }
    }

    /** A label over a bold value in [color]. */
    @JvmStatic
    fun LabeledMetric(changed: Int, color: Long, composer: Composer, label: String, value: String) = composer.show {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = colorOf(color))
            Muted(label)
        }
    }

    /** A title in [color] over a grey subtitle. */
    @JvmStatic
    fun TwoLineLabel(changed: Int, color: Long, composer: Composer, title: String, subtitle: String) = composer.show {
        Column {
            Text(title, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = colorOf(color))
            Muted(subtitle)
        }
    }

    /** A grey block that pulses while content loads; [index] staggers neighbouring blocks. */
    @JvmStatic
    @Composable
    fun SkeletonPlaceholder(modifier: Modifier? = null, index: Int = 0) {
        val pulse = rememberInfiniteTransition(label = "skeleton")
        val alpha by pulse.animateFloat(
            initialValue = 0.25f, targetValue = 0.6f,
            animationSpec = infiniteRepeatable(tween(800, delayMillis = (index % 4) * 120, easing = LinearEasing), RepeatMode.Reverse),
            label = "alpha",
        )
        Box(
            (modifier ?: Modifier.fillMaxWidth().height(72.dp)).clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = alpha * 0.2f))
        )
    }

    /**
     * A status page: [value] large under an arrow that runs [onBack]. CombinedAction kind 2 restarts it; nothing
     * constructs that kind, so it is written from its arguments alone.
     */
    @JvmStatic
    fun StatusScaffold(value: Int, onBack: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-905911347)
        composer.show {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text("%,d".format(value), fontWeight = FontWeight.Bold, fontSize = 32.sp)
            }
        }
        composer.t()?.d = app.profile3.CombinedAction(value, onBack, changed, 2)
    }

    /** A banner on the map over cells nobody has walked yet. */
    @JvmStatic
    fun UnexploredBanner(color: Long, composer: Composer, changed: Int) = composer.show {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Explore, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(10.dp))
            Column {
                Text("Unexplored area", fontWeight = FontWeight.Bold)
                Muted("Walk here to claim these cells.")
            }
        }
    }

    /**
     * A shared route as ComposeItemLambda kind 5 hands it over: the first commit's route card (ScreenLambda2 kind 7:
     * its map, length and walks, the like button [onLike], Start this route [onStart]), then its tags as chips
     * (TagChipsContent).
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun PopularRouteCard(route: PopularRoute, onLike: () -> Any?, onStart: () -> Any?, composer: Composer, changed: Int) =
        composer.show {
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                Column {
                    ScreenLambda2(route, onStart, onLike, 7).invoke(c1.m0_2.of(currentComposer), 0)
                    if (route.tags.isNotEmpty()) {
                        FlowRow(Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            TagChipsContent(0, route.tags.toSet()).invoke(this)
                        }
                    }
                }
            }
        }

    /** A suggested route: distance, climb and how much of it is new to the walker. */
    @JvmStatic
    fun routeCard(route: RecommendedRoute, onClick: () -> Any?, composer: Composer, changed: Int) = composer.show {
        PanelCard(Modifier.clickable { onClick() }) {
            Text("%.1f km".format(route.distanceKm), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            val climb = route.ascentMeters?.let { " \u00B7 \u2191 %.0f m".format(it) } ?: ""
            Muted("${route.noveltyPct}% new to you$climb")
        }
    }

    /**
     * The list of walks, newest as given: date, distance, duration, steps and calories of each. With none, a
     * prompt to start one ([onStart]); [onRefresh] reloads.
     */
    @JvmStatic
    fun WalkSessionList(
        sessions: List<*>, dispatch: Any?, onStart: () -> Any?, onRefresh: () -> Any?, modifier: Any?, composer: Composer, changed: Int,
    ) = composer.show {
        Column(modifierOf(modifier).fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Walks", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = { onRefresh() }) { Icon(Icons.Filled.Refresh, contentDescription = "Refresh") }
            }
            val walks = sessions.filterIsInstance<WalkSession>()
            if (walks.isEmpty()) {
                Column(
                    Modifier.fillMaxWidth().padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Muted("No walks yet.", size = 14)
                    Button(onClick = { onStart() }) { Text("Start a walk") }
                }
            } else {
                LazyColumn(
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(walks, key = { it.id.ifEmpty { it.startTs.toString() } }) { walk -> SessionCard(walk) }
                }
            }
        }
    }

    @Composable
    private fun SessionCard(walk: WalkSession) {
        PanelCard {
            Text(walk.date, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Metric("%.2f km".format(walk.distanceMeters / 1000f), "distance")
                Metric(duration(walk.durationSeconds), "time")
                Metric(walk.steps.toString(), "steps")
                Metric(walk.calories.toString(), "kcal")
            }
        }
    }

    @Composable
    private fun Metric(value: String, label: String) {
        Column {
            Text(value, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
            Muted(label, size = 11)
        }
    }

    private fun duration(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

    /**
     * The body-weight card: the current [weight] in kg with − and + steps of 0.1 kg, each handing the new weight to
     * [onWeightChange]; tapping the card calls [onClick].
     */
    @JvmStatic
    fun WeightStatCard(weight: Float, onWeightChange: (Float) -> Any?, onClick: () -> Any?, composer: Composer, changed: Int) =
        composer.show {
            PanelCard(Modifier.clickable { onClick() }) {
                Muted("Weight")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedIconButton(onClick = { onWeightChange(((weight - 0.1f) * 10).let { Math.round(it) } / 10f) }) {
                        Icon(Icons.Filled.Remove, contentDescription = "Less")
                    }
                    Text(
                        "%.1f kg".format(weight), fontWeight = FontWeight.Bold, fontSize = 22.sp,
                        modifier = Modifier.weight(1f), textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                    OutlinedIconButton(onClick = { onWeightChange(((weight + 0.1f) * 10).let { Math.round(it) } / 10f) }) {
                        Icon(Icons.Filled.Add, contentDescription = "More")
                    }
                }
            }
        }

    /**
     * A goal line: [tag] and [label], "[value] / [goal]" and a bar in [color] filled by value / goal (empty when the
     * goal is zero or less).
     */
    @JvmStatic
    fun render(label: String, value: Number, goal: Number, tag: String, color: Long, composer: Composer, changed: Int) =
        composer.show {
            val g = goal.toDouble()
            val fraction = if (g > 0) (value.toDouble() / g).toFloat().coerceIn(0f, 1f) else 0f
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (tag.isNotEmpty()) {
                        Text(tag)
                        Spacer(Modifier.width(6.dp))
                    }
                    Text(label, modifier = Modifier.weight(1f))
                    Text("${plain(value)} / ${plain(goal)}", fontWeight = FontWeight.Bold, color = colorOf(color))
                }
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth(), color = colorOf(color))
            }
        }

    // Whole numbers without a decimal part, others with one digit.
    private fun plain(n: Number): String {
        val d = n.toDouble()
        return if (d == Math.floor(d)) d.toLong().toString() else "%.1f".format(d)
    }

    /** The today tab as compiled callers call it: [TodayScreenBody] in a restart group. */
    @JvmStatic
    fun WalkHomeScreen(
        viewModel: app.user.AppViewModel, onStartWalk: xi.a_2, onHistory: xi.a_2, isWalkRunning: Boolean, onShop: xi.a_2,
        composer0: c1.m0_2, changed: Int,
    ) {
        val composer = composer0.e0(-2017325143)
        composer.show { TodayScreenBody(viewModel, onStartWalk, onHistory, isWalkRunning, onShop) }
        val scope = composer.t()
        if (scope != null) scope.d = app.ui2.ActionPairLambda(viewModel, onStartWalk, onHistory, isWalkRunning, onShop, changed)
    }

    /**
     * [count] cells in rows of [columns], each drawn by [content] (cell index, composer, changed), under a bar
     * filled to [progress]; a tap runs [onClick].
     */
    @JvmStatic
    fun StatsGrid(count: Int, progress: Float, columns: Int, content: xi.f_2, onClick: xi.a_2, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(1160843377)
        composer.show {
            val perRow = columns.coerceAtLeast(1)
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable { onClick.invoke() }.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                for (start in 0 until count step perRow) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (index in start until minOf(start + perRow, count)) {
                            Box(Modifier.weight(1f)) { cell(content, index) }
                        }
                        for (empty in minOf(start + perRow, count) until start + perRow) Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        val scope = composer.t()
        if (scope != null) scope.d = app.ui2.ScaledLambda(count, progress, columns, content, onClick, changed)
    }

    @Composable
    private fun cell(content: xi.f_2, index: Int) {
        content.invoke(index, c1.m0_2.of(androidx.compose.runtime.currentComposer), 0)
    }

    /**
     * The territory's count line: "[owned] of [total] tiles owned" over a bar filled by owned / total, in the
     * accent colour when [enabled], grey otherwise. Real Compose restarts it through IndexedContent.
     */
    @JvmStatic
    fun OwnedTilesSummary(owned: Int, total: Int, enabled: Boolean, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1187423341)
        composer.show {
            val color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("$owned of $total tiles owned", fontWeight = FontWeight.Bold, color = color)
                LinearProgressIndicator(
                    progress = { if (total > 0) (owned.toFloat() / total).coerceIn(0f, 1f) else 0f },
                    modifier = Modifier.fillMaxWidth(), color = color,
                )
            }
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = app.challenge.IndexedContent(enabled, owned, total, changed)
        }
    }

    /** A top bar whose back arrow runs [onBack]; restarts through RouteAction kind 2. */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun ActionBarScaffold(onBack: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(712634951)
        composer.show {
            androidx.compose.material3.TopAppBar(
                title = { Text(app.i18n.LocalStrings.current.walk()) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = app.i18n.LocalStrings.current.back())
                    }
                },
            )
        }
        composer.t()?.d = app.profile3.RouteAction(onBack, changed, 2)
    }
}

