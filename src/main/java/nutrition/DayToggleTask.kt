package nutrition

import kotlinx.coroutines.CoroutineScope

/** The nutrition screen's toggle of day [date] (SearchInputHandler's last kind); what it switches is not known. */
class DayToggleTask(
    private val viewModel: NutritionViewModel,
    private val date: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error("DayToggleTask has no body ($viewModel, $date, $enabled)")
    }
}
