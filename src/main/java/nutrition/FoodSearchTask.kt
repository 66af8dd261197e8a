package nutrition

import food.FoodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * The nutrition screen's launched searches; [kind] 3 searches [query] online after a short pause (a newer query
 * cancels it first), the results going to the state's online results.
 */
class FoodSearchTask(
    private val viewModel: NutritionViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                delay(400)
                viewModel.state.update { it.copy(isSearchingOnline = true) }
                val found = runCatching { FoodService.search(query) }.getOrDefault(emptyList())
                // A newer query cancelled this search meanwhile (runCatching takes that for a failure): its results stay.
                scope.ensureActive()
                viewModel.state.update { it.copy(onlineResults = found, isSearchingOnline = false) }
            }
            else -> error("FoodSearchTask: kind $kind has no body")
        }
    }
}
