package app.data

import android.database.Cursor
import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.graphics.ColorUtils
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.gms.maps.model.LatLng
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.sp
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show

/**
 * Small helpers the screens share: font sizes in sp as the packed value the decompiled callers pass, colour blending
 * along a route, the distance between two route points, the chat icon, and Room's query helper.
 */
object ComposeHelpers {
    /** A territory cell's line (its owner, else its hash); a tap runs [onClick] (ComposeActionLambda 17). */
    @JvmStatic
    fun renderCell(cell: com.solleza.strengthbuilder.model.TerritoryCell, modifier: s1.q_2, onClick: xi.a_2, composer: Composer, changed: Int) =
        composer.show { Text(cell.ownerName.ifBlank { cell.hash }, modifierOf(modifier).clickable { onClick.invoke() }) }

    /** The map's mode tabs (routes, territory); a tap hands the mode to [onSelect] (ComposeActionLambda 18). */
    @JvmStatic
    fun showTabs(mode: app.user.MapMode, onSelect: xi.c_2, modifier: s1.q_2, composer: Composer, changed: Int) = composer.show {
        androidx.compose.material3.TabRow(mode.ordinal, modifierOf(modifier)) {
            for (entry in app.user.MapMode.entries) {
                androidx.compose.material3.Tab(entry == mode, { onSelect.invoke(entry) }, text = { Text(entry.name.lowercase().replaceFirstChar { it.uppercase() }) })
            }
        }
    }

    /** size.sp as a TextUnit's packed value: the Sp unit type in the high bits, the size's float bits below. */
    @JvmStatic
    fun packInt(size: Int): Long = 0x1_0000_0000L or (size.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic
    fun sp(size: Int): Long = packInt(size)

    /** The colour fraction of the way from [from] to [to] (ARGB ints). */
    @JvmStatic
    fun lerpColor(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)

    /** Metres between two points. */
    @JvmStatic
    fun distanceBetween(a: LatLng, b: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
        return result[0]
    }

    @JvmStatic
    val chatIcon: ImageVector
        get() = Icons.AutoMirrored.Filled.Chat

    /** Runs the query on the database; maybeCopy copies a windowed cursor when it is small. */
    @JvmStatic
    fun query(database: RoomDatabase, query: Any, maybeCopy: Boolean): Cursor =
        query(database, query as SupportSQLiteQuery, maybeCopy, null)

    @JvmStatic
    fun queryWithWindowCopy(database: RoomDatabase, query: Any, maybeCopy: Boolean): Cursor =
        query(database, query as SupportSQLiteQuery, maybeCopy, null)

    /** A title in [color] over a grey subtitle (as WalkScreenComponents draws it). */
    @JvmStatic
    fun TwoLineLabel(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, title: String, subtitle: String) =
        app.log.WalkScreenComponents.TwoLineLabel(changed, color, composer, title, subtitle)

    /** [content] on a material3 Surface tinted by the theme's surface tint (tonal elevation); bit 0 of [defaults]: no modifier. */
    @JvmStatic
    fun TintedSurface(modifier: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.show {
            val body = content as? Function2<androidx.compose.runtime.Composer, Int, Any?>
            androidx.compose.material3.Surface(
                modifier = if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifierOf(modifier),
                tonalElevation = 2.dp
            ) { body?.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** [label] in [tint] on a Surface that runs [onClick] while [enabled]; bit 2 of [defaults]: the default text colour. */
    @JvmStatic
    fun SurfaceText(label: String, enabled: Boolean, tint: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.show {
            androidx.compose.material3.Surface(onClick = { onClick() }, enabled = enabled) {
                androidx.compose.material3.Text(
                    label,
                    color = if (defaults and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else colorOf(tint)
                )
            }
        }

    /**
     * A walk's route map (app.map.RouteMap: the first commit's RouteMapContent with its replay) of [entries] (the walk's
     * points), start and finish marked. [expanded]: it fills the space it is given (else 200 dp tall); [enabled]: its
     * exit-full-screen button runs [onClick]. [items], [selected], [visible] and [checked] are the renderer's (no
     * other routes are drawn here). Bit 2 of [defaults]: no modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun drawRouteMap(
        items: List<*>?, selected: Boolean, modifier: Any?, entries: List<*>?, expanded: Boolean, enabled: Boolean,
        visible: Boolean, checked: Boolean, onClick: xi.a_2, composer0: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(1262349041)
        val base = if (defaults and 4 != 0) androidx.compose.ui.Modifier else modifierOf(modifier)
        composer.show {
            val m = if (expanded) base.then(androidx.compose.ui.Modifier.fillMaxSize())
            else base.then(androidx.compose.ui.Modifier.fillMaxWidth().height(200.dp))
            androidx.compose.foundation.layout.Box(m) {
                app.map.RouteMap(
                    entries.orEmpty().filterIsInstance<com.solleza.strengthbuilder.model.RoutePoint>(), true,
                    androidx.compose.ui.Modifier.fillMaxSize(), showStartEnd = true, fitToRoute = true,
                )
                if (enabled) {
                    androidx.compose.material3.IconButton(
                        onClick = { onClick() },
                        modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopStart),
                    ) { (app.export.MapControlStyles.exitFullScreenStyle as @androidx.compose.runtime.Composable () -> Unit)() }
                }
            }
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = app.export.ListPanelContent(
                items, selected, s1.q_2.of(base), entries, expanded, enabled, visible, checked, onClick, changed, defaults,
            )
        }
    }

    /** [items] (cells or routes, each with an owner) grouped by owner: one row per owner with how many are theirs. */
    @JvmStatic
    fun renderOwnerGroups(items: List<*>?, modifier: Any?, composer0: androidx.compose.runtime.Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1710846203)
        composer.show {
            val groups = items.orEmpty().groupBy { ownerOf(it) }.entries.sortedByDescending { it.value.size }
            androidx.compose.foundation.layout.Column(
                modifierOf(modifier),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
            ) {
                for ((owner, owned) in groups) {
                    androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()) {
                        androidx.compose.material3.Text(owner.ifBlank { "?" }, androidx.compose.ui.Modifier.weight(1f))
                        androidx.compose.material3.Text(owned.size.toString(), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    }
                }
            }
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = app.ui2.ListPanel(items, s1.q_2.of(modifierOf(modifier)), changed, 0)
        }
    }

    private fun ownerOf(item: Any?): String = when (item) {
        is com.solleza.strengthbuilder.model.TerritoryCell -> item.ownerName
        is com.solleza.strengthbuilder.model.PopularRoute -> item.ownerName
        else -> item?.toString() ?: ""
    }

    /** [modifier] sized [dp] square (Modifier.size). */
    @JvmStatic
    fun size(modifier: androidx.compose.ui.Modifier, dp: Float): s1.q_2 = s1.q_2.of(modifierOf(modifier).size(dp.dp))

    /** [modifier] [dp] wide (Modifier.width). */
    @JvmStatic
    fun width(modifier: androidx.compose.ui.Modifier, dp: Float): s1.q_2 = s1.q_2.of(modifierOf(modifier).width(dp.dp))

    /** A tab of a bottom bar: [icon] over [label], in the primary colour when [selected]; a tap runs [onClick]. Restarts through SwitchInvoker kind 2. */
    @JvmStatic
    fun showTabItem(selected: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Any?, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-84217540)
        composer.show {
            val tint = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary
            else androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                androidx.compose.material3.Icon(icon, contentDescription = null, tint = tint)
                Text(label, color = tint, fontSize = 11.sp)
            }
        }
        composer.t()?.d = app.action.SwitchInvoker(selected, icon, label, onClick, changed)
    }

    /**
     * A shared route's card: who shared it, its length, walks and likes, and how far its start is from [here] (when
     * known); the check mark runs [onToggleSelect], the buttons [onGenerate] (a loop like it), [onSave] and
     * [onDelete]. Restarts through RouteLambda kind 0.
     */
    @JvmStatic
    fun showRouteCard(
        route: com.solleza.strengthbuilder.model.PopularRoute, here: LatLng?, selected: Boolean, modifier: s1.q_2?,
        onGenerate: xi.a_2, onToggleSelect: xi.a_2, onSave: xi.a_2, onDelete: xi.a_2, composer0: Composer, changed: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(1544390112)
        composer.show {
            val colors = androidx.compose.material3.MaterialTheme.colorScheme
            val start = route.points.firstOrNull()
            val away = if (here != null && start != null) {
                val out = FloatArray(1)
                Location.distanceBetween(here.latitude, here.longitude, start.lat, start.lng, out)
                out[0] / 1000f
            } else null
            androidx.compose.material3.Card(
                modifier = modifierOf(modifier),
                colors = androidx.compose.material3.CardDefaults.cardColors(
                    containerColor = if (selected) colors.primaryContainer else colors.surfaceVariant,
                ),
            ) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.padding(12.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    androidx.compose.material3.Checkbox(checked = selected, onCheckedChange = { onToggleSelect() })
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                        Text(route.ownerName, fontSize = 15.sp)
                        Text(
                            buildString {
                                append("%.1f km · %d walks · %d ♥".format(route.distanceKm, route.usageCount, route.likes))
                                if (away != null) append(" · %.1f km away".format(away))
                            },
                            fontSize = 12.sp, color = colors.onSurfaceVariant,
                        )
                    }
                    androidx.compose.material3.IconButton(onClick = { onGenerate() }) { androidx.compose.material3.Icon(Icons.Filled.AutoAwesome, null) }
                    androidx.compose.material3.IconButton(onClick = { onSave() }) { androidx.compose.material3.Icon(Icons.Filled.BookmarkAdd, null) }
                    androidx.compose.material3.IconButton(onClick = { onDelete() }) { androidx.compose.material3.Icon(Icons.Filled.Delete, null) }
                }
            }
        }
        composer.t()?.d = app.ui2.RouteLambda(route, here, selected, modifier, onGenerate, onToggleSelect, onSave, onDelete, changed)
    }
}

