package app.export

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The sticker buttons' launched blocks: kind 0 shares [bitmap] to a story, any other kind saves it to Pictures. */
class ShareStoryCoroutine(
    private val context: Context,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) shareToStory(context, bitmap) else saveToPictures(context, bitmap)
    }
}
