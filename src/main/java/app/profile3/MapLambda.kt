package app.profile3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.log.WalkScreenComponents
import app.user.MapMode
import app.user.MapRegion
import app.user.MapViewModel2
import j9.f0_2
import j9.k_2
import q.m_2

/**
 * The map destinations: kind 0 the global map (popular routes), kind 1 the territory map (claimed
 * cells). [routeAction] starts a walk along a picked route; both go back through [navController].
 */
class MapLambda(val navController: f0_2, val routeAction: (Any?) -> Any?, val kind: Int) :
    @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        val viewModel: MapViewModel2 = viewModel()
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(kind) {
            viewModel.setMode(if (kind == 0) MapMode.ROUTES else MapMode.TERRITORY)
            viewModel.loadByRegion(WORLD, 2f, MapRegion.WORLD)
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = { navController.n() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(if (kind == 0) "Global map" else "Territory", color = MaterialTheme.colorScheme.onBackground, fontSize = 24.sp)
            state.message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (kind == 1) {
                val owned = state.territory.count { it.isMine }
                WalkScreenComponents.OwnedTilesSummary(owned, state.territory.size, owned > 0, currentComposer, 0)
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (kind == 0) {
                    items(state.routes, key = { it.id }) { route ->
                        Text(
                            "${route.ownerName} · ${"%.1f".format(route.distanceMeters / 1000.0)} km · ${route.likes} ♥",
                            color = MaterialTheme.colorScheme.onBackground,
                            modifier = Modifier.fillMaxWidth().clickable { routeAction(route.points) },
                        )
                    }
                } else {
                    items(state.territory, key = { it.hash }) { cell ->
                        Text(
                            "${cell.hash} · ${cell.ownerName}",
                            color = if (cell.isMine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.selectCell(cell) },
                        )
                    }
                }
            }
        }
    }

    private companion object {
        // The whole world as bounds: south, west, north, east.
        val WORLD = doubleArrayOf(-90.0, -180.0, 90.0, 180.0)
    }
}
