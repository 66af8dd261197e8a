/*
 * Holds the explore screen's whole state as one immutable value that callers replace with copy,
 * grouped by feature: location, recommendations, coverage, popular routes, territory, claiming,
 * progress and leaderboard. Each loading feature pairs a flag with its data and a nullable
 * message, so the screen can show a spinner, the result or a text.
 */
package app.user

import com.solleza.strengthbuilder.model.CoverageStats
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * recsConfigured starts true, so recommendations count as available until a search reports it was
 * skipped.
 */
data class ExploreUiState(
    val locating: Boolean = false,
    val location: RoutePoint? = null,
    val locationError: String? = null,
    val recsConfigured: Boolean = true,
    val recsLoading: Boolean = false,
    val recs: List<RecommendedRoute> = emptyList(),
    val recsMessage: String? = null,
    val coverageLoading: Boolean = false,
    val coverage: CoverageStats? = null,
    val coverageComputedAt: Long? = null,
    val coverageSignature: String? = null,
    val coverageMessage: String? = null,
    val popularLoading: Boolean = false,
    val popular: List<PopularRoute> = emptyList(),
    val popularMessage: String? = null,
    val territoryLoading: Boolean = false,
    val territory: List<com.solleza.strengthbuilder.model.TerritoryCell> = emptyList(),
    val territoryMessage: String? = null,
    val claiming: Boolean = false,
    val progress: com.solleza.strengthbuilder.model.ExplorationStats = com.solleza.strengthbuilder.model.ExplorationStats(),
    val leaderboard: List<com.solleza.strengthbuilder.model.LeaderboardUser> = emptyList(),
) {
    /** The explore map's landmarks: the community routes near the user. */
    val landmarks: List<PopularRoute> get() = popular
}
