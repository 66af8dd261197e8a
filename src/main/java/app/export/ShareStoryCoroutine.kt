/*
 * Exports a rendered bitmap either to a story-sharing app or to the device's Pictures collection,
 * both through WalkImages. shareToStory caches the bitmap as a PNG and sends it by an explicit
 * add-to-story intent with read access. If any step fails, it falls back to a block run on the
 * main dispatcher. saveToPictures writes on the IO dispatcher and reports the outcome in a toast.
 */
package app.export

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.audio.InstagramFallbackToast
import app.maps.util.WalkImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareToStory(context: Context, bitmap: Bitmap) {
    val uri = WalkImages.saveBitmapToCache(context, bitmap, asPng = true)
    val shared = if (uri != null) {
        val sourceApp = if ("".isBlank()) context.packageName else ""
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setPackage("com.instagram.android")
            type = "image/png"
            putExtra("source_application", sourceApp)
            putExtra("interactive_asset_uri", uri)
            putExtra("top_background_color", "#181818")
            putExtra("bottom_background_color", "#000000")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Read permission is granted only after resolveActivity finds a handler. A launch that
        // throws counts as not shared.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.grantUriPermission(
                "com.instagram.android",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            runCatching {
                context.startActivity(intent)
                true
            }.getOrDefault(false)
        } else false
    } else false
    if (!shared) {
        // The fallback runs on Main because it shows UI.
        withContext(Dispatchers.Main, InstagramFallbackToast(context, null, 1))
    }
}

suspend fun saveToPictures(context: Context, bitmap: Bitmap) {
    val saved = withContext(Dispatchers.IO) {
        WalkImages.saveToPictures(context, bitmap)
    }
    Toast.makeText(
        context, if (saved) "Saved to Pictures/Trailwise — add it as a sticker in any story editor" else "Couldn't save",
        Toast.LENGTH_LONG
    ).show()
}
