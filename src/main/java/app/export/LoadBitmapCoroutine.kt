package app.export

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBitmapInto(
    context: android.content.Context, uri: Uri,
    loading: MutableState<Boolean>, bitmap: MutableState<Bitmap?>
) {
    loading.value = true
    val decoded = withContext(Dispatchers.IO) { loadBitmap(context, uri) }
    bitmap.value = decoded
    loading.value = false
}

/**
 * Only the caller sets encoding to true. A failed encode stores an empty label.
 */
internal suspend fun encodeInto(
    context: android.content.Context, uri: Uri,
    label: MutableState<String>, encoding: MutableState<Boolean>
) {
    // Encode the picked image on the IO dispatcher.
    val out = withContext(Dispatchers.IO) { encodeThumbnail(context, uri) }
    label.value = out
    encoding.value = false
}
