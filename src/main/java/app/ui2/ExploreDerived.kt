package app.ui2

import com.solleza.strengthbuilder.model.ExplorationStats
import com.solleza.strengthbuilder.model.WalkSession

/** Derived outdoor exploration state. */
internal data class ExploreDerived(
    val outdoorRouteCount: Int = 0,
    val heatPoints: List<HeatPoint> = emptyList(),
    val visitedPoints: List<GeoPoint> = emptyList(),
    val stats: ExplorationStats = ExplorationStats(),
    val lastOutdoor: WalkSession? = null,
    val coverageSignature: String = "",
    val territoryCells: Set<GridCell> = emptySet(),
)
