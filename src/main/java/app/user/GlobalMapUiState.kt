/*
 * Holds one immutable snapshot of the global map screen: map layers, stats, the selected route or
 * territory, and an optional message. New states are made by copying it.
 */
package app.user

import com.solleza.strengthbuilder.model.GlobalMapStats
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell

data class GlobalMapUiState(
    val band: MapRegion,
    val loading: Boolean,
    val heat: List<com.solleza.strengthbuilder.model.HeatBucket>,
    val routes: List<PopularRoute>,
    val territory: List<TerritoryCell>,
    val mode: MapMode,
    val stats: GlobalMapStats,
    val selected: PopularRoute?,
    val selectedTerritory: TerritoryCell?,
    val message: String?,
)
