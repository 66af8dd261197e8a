package app.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.profile3.NavigationAction
import app.routes.FirestoreRouteRepository
import app.routes.WalkNavigationAction
import app.user.MealState
import c1.h1_2
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RoutePoint
import j9.f0_2
import j9.k_2
import kotlinx.coroutines.launch
import q.m_2

/**
 * The explore tab (kind 1): the two maps (everyone's routes, the territory), and the routes others
 * shared that start near the user (the device's last known position, else the start of the user's
 * latest walk, read from [userState]); walking one hands its points to [routeAction], which plans
 * the walk and opens it.
 */
class ComposableItemLambda(
    val routeAction: WalkNavigationAction,
    val navController: f0_2,
    val userState: h1_2<Any?>,
    val kind: Int,
) : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        ExploreScreen(routeAction, navController, userState.value as MealState)
    }
}

private sealed interface RoutesNearby {
    data object Loading : RoutesNearby
    data object NoLocation : RoutesNearby
    data class Found(val routes: List<PopularRoute>) : RoutesNearby
}

@Composable
private fun ExploreScreen(routeAction: WalkNavigationAction, nav: f0_2, user: MealState) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val nearby = remember { mutableStateOf<RoutesNearby>(RoutesNearby.Loading) }
    val lastWalkStart = user.walkSessions.firstOrNull { it.route.isNotEmpty() }?.route?.first()
    LaunchedEffect(lastWalkStart) {
        val here = lastKnownPosition(context) ?: lastWalkStart
        nearby.value = if (here == null) {
            RoutesNearby.NoLocation
        } else {
            RoutesNearby.Found(runCatching { FirestoreRouteRepository.fetchRoutesNearPoint(here, 20) }.getOrDefault(emptyList()))
        }
    }
    val openGlobalMap = remember(nav) { NavigationAction(nav, 20) }
    val openTerritory = remember(nav) { NavigationAction(nav, 21) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars)) }
        item { Text("Explore", color = colors.onBackground, style = MaterialTheme.typography.headlineMedium) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                MapCard("🗺️", "Global map", "Routes walked by everyone", Modifier.weight(1f)) { openGlobalMap.invoke() }
                MapCard("🏳️", "Territory", "The ground you've claimed", Modifier.weight(1f)) { openTerritory.invoke() }
            }
        }
        item { Text("Routes near you", color = colors.onBackground, style = MaterialTheme.typography.titleLarge) }
        when (val state = nearby.value) {
            RoutesNearby.Loading -> item { Text("Looking for routes…", color = colors.onSurfaceVariant) }
            RoutesNearby.NoLocation -> item { Text("Couldn't get your location.", color = colors.onSurfaceVariant) }
            is RoutesNearby.Found -> {
                if (state.routes.isEmpty()) item { Text("No routes found here.", color = colors.onSurfaceVariant) }
                items(state.routes, key = { it.id }) { route ->
                    RouteRow(route) {
                        scope.launch { FirestoreRouteRepository.incrementUsageCount(route.id) }
                        routeAction.invoke(route.points)
                    }
                }
            }
        }
    }
}

@Composable
private fun MapCard(emoji: String, title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit) {
    Surface(modifier.clickable(onClick = onClick), shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(emoji, style = MaterialTheme.typography.headlineSmall)
            Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun RouteRow(route: PopularRoute, onWalk: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), color = colors.surfaceVariant) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("%.1f km".format(route.distanceKm), color = colors.onSurface, fontWeight = FontWeight.SemiBold)
                Text("${route.ownerName.ifBlank { "—" }} · ${route.usageCount} walks · ${route.likes} ♥", color = colors.onSurfaceVariant)
            }
            TextButton(onClick = onWalk) { Text("Walk it") }
        }
    }
}

// The device's last known position, when location may be read.
private fun lastKnownPosition(context: Context): RoutePoint? {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    val location = runCatching {
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }.getOrNull() ?: return null
    return RoutePoint(location.latitude, location.longitude)
}
