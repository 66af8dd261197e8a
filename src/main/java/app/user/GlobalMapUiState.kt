package app.user

import com.solleza.strengthbuilder.model.GlobalMapStats
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell

/**
 * Data class equality covers every field, including list contents, so an unchanged copy compares
 * equal.
 */
internal data class GlobalMapUiState(
    val band: MapRegion,
    val loading: Boolean,
    val heat: List<MapHeatCell>,
    val routes: List<PopularRoute>,
    val territory: List<TerritoryCell>,
    val mode: MapMode,
    val stats: GlobalMapStats,
    val selected: PopularRoute?,
    val selectedTerritory: TerritoryCell?,
    val message: String?,
)
