package app.upload

import app.app.ServiceLocator
import app.audio.TrackViewModel
import app.audio.processUpload
import kotlinx.coroutines.CoroutineScope
import media.UploadStatus

/**
 * Uploads the audio file at [uri] as [userId]'s profile music: on success the music state takes the stored
 * address and length (enabled) and is saved to the profile; the status goes back to IDLE either way.
 */
class UploadAudioTask(
    val viewModel: TrackViewModel,
    val uri: String,
    val userId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val uploaded = processUpload(uri, viewModel.storage, viewModel.hasEmail).getOrNull()
            if (uploaded != null) {
                val music = viewModel.musicState.value.copy(
                    ownerId = userId,
                    audioUrl = uploaded.url,
                    duration = uploaded.durationSec,
                    uploadedAt = System.currentTimeMillis(),
                    enabled = true,
                )
                viewModel.musicState.value = music
                ServiceLocator.getClient().saveMusic(userId, music)
            }
        } finally {
            viewModel.uploadStatus.value = UploadStatus.IDLE
        }
        return Unit
    }
}
