package app.user

import kotlinx.coroutines.CoroutineScope

/**
 * The water log's jobs on day [dayKey] of [viewModel] (see WaterLogCoroutine.kt): [kind] 0 follows the
 * day's entries, 1 logs a glass of water, 2 re-reads the day, 3 runs the water timer, 4 keeps the
 * day's status on this device.
 */
class WaterLogCoroutine(
    private val viewModel: AppViewModel,
    private val dayKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.collectDay(dayKey)
            1 -> viewModel.logWater(dayKey)
            2 -> viewModel.loadDay(dayKey)
            3 -> viewModel.trackWaterTimer(dayKey)
            4 -> viewModel.syncStatus(dayKey)
            else -> throw IllegalArgumentException("no water-log job of kind $kind")
        }
    }
}
