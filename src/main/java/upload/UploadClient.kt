package upload

import app.handler.CloudinaryService
import app.handler.CoroutineWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaKind

/**
 * Stores media files (banners, profile music) on the media service and answers their public URL, through the
 * first commit's own multipart upload (app.handler.CoroutineWork, mode 1). The service's account is a setting:
 * the system properties [CLOUD_PROPERTY] and [PRESET_PROPERTY]; without them every upload fails with "not set up".
 *
 * [defaults] is the mask of defaulted constructor arguments its callers pass; every setting has one default.
 */
class UploadClient(private val defaults: Int = 0) {

    private val service = CloudinaryService(
        System.getProperty(CLOUD_PROPERTY).orEmpty(),
        System.getProperty(PRESET_PROPERTY).orEmpty(),
    )

    /** Uploads [bytes]; a failed Result on any error, never a throw (cancellation aside). */
    @Suppress("UNCHECKED_CAST")
    suspend fun upload(bytes: ByteArray, mimeType: String, kind: MediaKind): Result<String> =
        withContext(Dispatchers.IO) { CoroutineWork(1, service, kind, mimeType, bytes).invoke(this) as Result<String> }

    /** Whether the service's account is set (the settings above): the check [upload] refuses by. */
    fun isConfigured(): Boolean = service.isReady()

    companion object {
        const val CLOUD_PROPERTY = "strengthbuilder.upload.cloud"
        const val PRESET_PROPERTY = "strengthbuilder.upload.preset"
    }
}
