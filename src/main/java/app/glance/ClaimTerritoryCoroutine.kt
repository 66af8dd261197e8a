/*
 * The third variant reads location, loads nearby cells, claims visited geohash tiles in a box
 * around the user that the user does not already own, then reloads cells. Every step reports
 * through update calls on the view model's uiState: territoryLoading brackets the first load,
 * claiming brackets the claim call, and each outcome sets territoryMessage. The widget branches
 * prepare the receiver's widget, then queue a SuspendTaskContinuation carrying a WidgetEventLambda
 * on the widget's task runner. Each public constructor fills only the fields its branch reads and
 * leaves the rest null or zero.
 */
package app.glance

import android.content.Context
import android.os.Bundle
import app.geo.GeoHash
import app.routes.SuspendTaskContinuation
import app.routes.TerritoryService
import app.user.MapViewModel
import com.solleza.strengthbuilder.widget.StepsWidgetReceiver
import e5.c_2 as WidgetId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine body with three variants: 0 passes new widget options to the steps widget,
 * 1 passes an action key to it, and 2 auto-claims visited tiles near the current location.
 */
class ClaimTerritoryCoroutine private constructor(
    private val variant: Int,
    private val receiver: StepsWidgetReceiver?,
    private val context: Context?,
    private val appWidgetId: Int,
    private val payload: Any?,
    private val viewModel: MapViewModel?,
    private val visitedTiles: Set<String>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The variant is stored unchanged, so 0 selects the options branch and 1 the action-key
     * branch.
     */
    constructor(receiver: StepsWidgetReceiver, context: Context, appWidgetId: Int, payload: Any?, variant: Int) :
            this(variant, receiver, context, appWidgetId, payload, null, null)

    /**
     * Always builds variant 2, with the widget fields left null and appWidgetId 0.
     */
    constructor(viewModel: MapViewModel, visitedTiles: Set<String>) :
            this(2, null, null, 0, null, viewModel, visitedTiles)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                StepsWidgetReceiver.prepareWidgets(receiver!!, scope, context!!)
                val widget = receiver.widget
                val options = payload as Bundle?
                if (widget.sizeOverride == null) {
                    val widgetId = WidgetId(appWidgetId)
                    val runner = widget.taskRunner
                    val event = WidgetEventLambda(options, null, 0)
                    runner.execute(SuspendTaskContinuation(context, widgetId, widget, options, event, null))
                }
            }
            1 -> {
                StepsWidgetReceiver.prepareWidgets(receiver!!, scope, context!!)
                val widget = receiver.widget
                val actionKey = payload as String?
                val widgetId = WidgetId(appWidgetId)
                val runner = widget.taskRunner
                val event = WidgetEventLambda(actionKey, null, 1)
                // Unlike variant 0, no options bundle is passed; the action key travels only
                // inside the event.
                runner.execute(SuspendTaskContinuation(context, widgetId, widget, null, event, null))
            }
            else -> {
                val service = TerritoryService
                // The old message is cleared before the refresh so no stale text shows while
                // loading.
                viewModel!!.uiState.update { it.copy(territoryLoading = true, territoryMessage = null) }
                viewModel.refreshLocation()

                val center = viewModel.uiState.value.location
                if (center == null) {
                    // The view model's own locationError is preferred, with a fixed text as
                    // fallback.
                    viewModel.uiState.update {
                        it.copy(
                            territoryLoading = false,
                            territoryMessage = viewModel.uiState.value.locationError ?: "Couldn't get your location.",
                        )
                    }
                    return
                }

                // Cells are published before any claim so current ownership is visible while
                // claiming runs.
                val cells = service.loadCellsInArea(TerritoryService.boundingBox(center))
                viewModel.uiState.update { it.copy(territoryLoading = false, territory = cells) }

                // Box of roughly 600 m in every direction around the current position.
                val cos = Math.cos(Math.toRadians(center.lat))
                // At the equator cos is 1, so lngSpan is about 0.00539 degrees; at latitude 60 it
                // doubles to about 0.01078; the clamp at 0.01 keeps the division finite near the
                // poles.
                val lngSpan = 600.0 / ((if (cos < 0.01) 0.01 else cos) * 111320.0)
                // Order is minLat, minLng, maxLat, maxLng, read by index in the filter below.
                val bounds = doubleArrayOf(
                    center.lat - 0.0053898670499461015, center.lng - lngSpan,
                    center.lat + 0.0053898670499461015, center.lng + lngSpan,
                )

                val ownedHashes = cells.filterTo(HashSet()) { it.isMine }.mapTo(HashSet()) { it.hash }
                // A tile is kept only if not already owned, decodable, and inside the box with
                // inclusive edges.
                val candidates = visitedTiles!!.filterTo(HashSet()) { id ->
                    if (ownedHashes.contains(id)) return@filterTo false
                    val point = GeoHash.decodePoint(id) ?: return@filterTo false
                    val lat = point.lat
                    if (!(bounds[0] <= lat && lat <= bounds[2])) return@filterTo false
                    val lng = point.lng
                    bounds[1] <= lng && lng <= bounds[3]
                }

                // With nothing to claim, a hint shows only when no cells were loaded at all;
                // otherwise the message is cleared.
                if (candidates.isEmpty()) {
                    viewModel.uiState.update {
                        it.copy(territoryMessage = if (cells.isEmpty()) "Walk around to start claiming territory." else null)
                    }
                    return
                }

                viewModel.uiState.update { it.copy(claiming = true) }
                // Any exception from claimCells counts as zero claimed and produces the connection
                // message.
                val claimed = runCatching {
                    service.claimCells(candidates, viewModel!!.userDisplayName.orEmpty())
                }.getOrDefault(0)

                // Cells are reloaded whatever the claim result, and claiming is reset in the same
                // update.
                val refreshed = service.loadCellsInArea(TerritoryService.boundingBox(center))
                // For example, 1 claimed gives "tile" and 3 gives "tiles".
                viewModel.uiState.update {
                    it.copy(
                        territory = refreshed,
                        territoryMessage = if (claimed > 0) {
                            "\ud83d\udea9 Auto-claimed " + claimed + " new " + (if (claimed == 1) "tile" else "tiles") +
                                    " as you walked!"
                        } else {
                            "Couldn't claim new turf \u2014 check your connection."
                        },
                        claiming = false,
                    )
                }
            }
        }
    }
}
