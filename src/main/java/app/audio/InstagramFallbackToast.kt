/*
 * A suspend block whose action is picked by kind: kind 0 stores the application context in
 * AudioPlayer the first time, which uploaded-track playback needs, and any other kind shows a
 * short fallback toast.
 */
package app.audio

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class InstagramFallbackToast(
    private val context: Context,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // The launch form: the trailing continuation is unused.
    constructor(context: Context, completion: Any?, kind: Int) : this(context, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Keep the application context for later playback.
                if (AudioPlayer.appContext == null) {
                    // The application context is stored instead of the given one, so the singleton
                    // holds no shorter-lived context.
                    AudioPlayer.appContext = context.applicationContext
                }
            }
            else -> Toast.makeText(context, "Couldn't open Instagram", Toast.LENGTH_SHORT).show()
        }
    }
}
