/*
 * Holds computed coverage stats with the time and signature they were computed for.
 */
package app.routes

import com.solleza.strengthbuilder.model.CoverageStats

data class CachedCoverage(
    val stats: CoverageStats,
    val computedAt: Long,
    val signature: String
)
