package app.profile3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.export.ExportTypeSelector
import app.export.MapControlStyles
import app.export.MapOverlayContent
import app.log.WalkScreenComponents
import app.maps.PlainMap
import app.maps.util.MapCircles
import app.ui2.ItemClickHandler
import app.ui2.RouteProgressAnimator
import app.user.MapMode
import app.user.MapRegion
import app.user.MapViewModel2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell
import j9.f0_2
import j9.k_2
import q.m_2

/**
 * The map destinations: kind 0 the global map (popular routes), kind 1 the territory map (claimed
 * cells), both the first commit's MapOverlayContent on a map (heat, cells, routes; a tap picks through
 * ItemClickHandler). [routeAction] starts a walk along a picked route; both go back through [navController].
 */
class MapLambda(val navController: f0_2, val routeAction: (Any?) -> Any?, val kind: Int) :
    @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        val viewModel: MapViewModel2 = viewModel()
        val state by viewModel.uiState.collectAsState()
        // Once for the page: made again (the screen turned), it keeps the layer the layer button chose.
        val modeSet = rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(kind) { if (!modeSet.value) viewModel.setMode(if (kind == 0) MapMode.ROUTES else MapMode.TERRITORY); modeSet.value = true }
        // The world view's layer loads again whenever the layer changes (the map's camera would do it).
        LaunchedEffect(state.mode) { viewModel.loadByRegion(WORLD, 2f, MapRegion.WORLD) }
        // A picked route is traced along once (RouteProgressAnimator), a circle moving from its start.
        val tracing = remember { mutableStateOf(false) }
        val progress = remember { mutableFloatStateOf(0f) }
        val routeState = remember { mutableStateOf(state) }
        routeState.value = state
        LaunchedEffect(state.selected?.id) {
            tracing.value = state.selected != null
            RouteProgressAnimator(tracing, routeState, progress)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The first commit's small back button (ScreenSectionContent 18: ColorTokens' back icon, beside the heat legend).
                app.challenge.ScreenSectionContent({ navController.n(); Unit }, 18).invoke(c1.m0_2.of(currentComposer), 0)
                // The first commit's title (MapScreenLambda 10): the layer shown, "World Map" or "Territory".
                @Suppress("UNCHECKED_CAST")
                Box(Modifier.weight(1f)) { app.screens.MapScreenLambda(c1.h1_2.of(routeState as MutableState<Any?>), 10).invoke(c1.m0_2.of(currentComposer), 0) }
                // The layer button switches routes and territory (ExportTypeSelector 3/4 into ItemClickHandler kind 0).
                IconButton(onClick = { ExportTypeSelector(ItemClickHandler(viewModel, 0), if (state.mode == MapMode.ROUTES) 4 else 3).invoke() }) {
                    (MapControlStyles.mapLayerStyle as @Composable () -> Unit)()
                }
            }
            // The first commit's stats line (MapScreenLambda 17): the routes and hotspots of the view, or the claimed blocks.
            @Suppress("UNCHECKED_CAST")
            app.screens.MapScreenLambda(c1.h1_2.of(routeState as MutableState<Any?>), 17).invoke(c1.m0_2.of(currentComposer), 0)
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Counts the cells in view; with none in view it shows nothing, as the stats line (17) gives its hint then.
            if (state.mode == MapMode.TERRITORY && state.territory.isNotEmpty()) {
                val owned = state.territory.count { it.isMine }
                WalkScreenComponents.OwnedTilesSummary(owned, state.territory.size, owned > 0, currentComposer, 0)
            }
            PlainMap(Modifier.fillMaxWidth().height(320.dp)) {
                @Suppress("UNCHECKED_CAST")
                MapOverlayContent(
                    state.heat, state.territory, state.routes, null, state.heat.maxOfOrNull { it.count } ?: 1,
                    state.selectedTerritory, ItemClickHandler(viewModel, 2) as (TerritoryCell) -> Unit, state.selected,
                    FirebaseAuth.getInstance().currentUser?.uid, false, ItemClickHandler(viewModel, 1) as (PopularRoute) -> Unit,
                ).invoke(currentComposer, 0)
                val route = state.selected?.points
                if (tracing.value && route != null && route.size >= 2) {
                    val at = route[(progress.floatValue * (route.size - 1)).toInt()]
                    MapCircles.drawMarker(LatLng(at.lat, at.lng), 0L, 0.0, 0L, 0f, false, 0f, null, currentComposer, 0, 254)
                }
            }
            state.selected?.let { route ->
                Text(
                    "${route.ownerName} · ${"%.1f".format(route.distanceMeters / 1000.0)} km · ${route.likes} ♥",
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.fillMaxWidth().clickable { routeAction(route.points) },
                )
            }
            state.selectedTerritory?.let { cell ->
                Text("${cell.hash} · ${cell.ownerName}", color = if (cell.isMine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground)
            }
        }
    }

    private companion object {
        // The whole world as bounds: south, west, north, east.
        val WORLD = doubleArrayOf(-90.0, -180.0, 90.0, 180.0)
    }
}
