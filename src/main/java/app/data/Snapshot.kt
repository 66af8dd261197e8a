package app.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import upload.UploadClient

/**
 * What an audio upload needs: the app context (to read the picked file) and the uploader that stores it.
 * [defaults] is the mask of defaulted arguments its callers pass.
 */
class Snapshot(private val defaults: Int, val context: Context, @JvmField val uploader: UploadClient) {
    companion object {
        /** The length of the audio at [uri] in whole seconds; 0 when it can't be read. */
        @JvmStatic
        fun readDurationSec(snapshot: Snapshot, uri: String): Int {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(snapshot.context, Uri.parse(uri))
                val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                (ms / 1000).toInt()
            } catch (_: Exception) {
                0
            } finally {
                retriever.release()
            }
        }
    }
}
