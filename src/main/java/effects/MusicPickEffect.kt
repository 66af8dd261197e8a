package effects

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.audio.TrackViewModel
import kotlinx.coroutines.CoroutineScope
import media.MusicPickResult

/**
 * The profile music section's effect on a pick's outcome (kind 2): shows it as a toast, then clears it so it
 * shows once.
 */
class MusicPickEffect(
    private val context: Context,
    private val viewModel: TrackViewModel,
    private val pickState: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = pickState.value as MusicPickResult? ?: return
        Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
        viewModel.pickResult.value = null
    }
}
