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

/**
 * The picked photo's loading, as PhotoResultHandler launches it: the first form decodes it into a
 * bitmap state ([loadBitmapInto]), the second encodes it into a text state ([encodeInto]). The
 * trailing continuation is the launch's, unused.
 */
internal class LoadBitmapCoroutine private constructor(
    private val context: android.content.Context,
    private val uri: Uri,
    private val flag: MutableState<Boolean>,
    private val target: MutableState<*>,
    private val encode: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(
        loading: MutableState<Boolean>, context: android.content.Context, uri: Uri,
        bitmap: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?
    ) : this(context, uri, loading, bitmap, false)

    constructor(
        context: android.content.Context, uri: Uri, label: MutableState<*>,
        encoding: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?
    ) : this(context, uri, encoding, label, true)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (encode) encodeInto(context, uri, target as MutableState<String>, flag)
        else loadBitmapInto(context, uri, flag, target as MutableState<Bitmap?>)
    }
}
