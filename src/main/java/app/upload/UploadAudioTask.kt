package app.upload

import app.audio.ProcessAudioJob
import app.audio.TrackViewModel
import app.audio.processUpload
import kotlinx.coroutines.CoroutineScope
import media.MusicPickResult
import media.UploadStatus

/**
 * Uploads the audio file at [uri] as [userId]'s profile music: on success the music state takes the stored
 * address and length (enabled) and is saved to the profile (ProcessAudioJob); the outcome, or why the upload was
 * refused or the save failed, is the view model's pick result; the status goes back to IDLE either way.
 */
class UploadAudioTask(
    val viewModel: TrackViewModel,
    val uri: String,
    val userId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val outcome = processUpload(uri, viewModel.repository, viewModel.hasEmail)
            val uploaded = outcome.getOrNull()
            if (uploaded != null) {
                val music = viewModel.musicState.value.copy(
                    ownerId = userId,
                    audioUrl = uploaded.url,
                    duration = uploaded.durationSec,
                    uploadedAt = System.currentTimeMillis(),
                    enabled = true,
                )
                viewModel.musicState.value = music
                val failure = ProcessAudioJob(userId, music).run().exceptionOrNull()
                viewModel.pickResult.value =
                    MusicPickResult(if (failure == null) "Profile music uploaded" else failure.message ?: "Upload failed")
            } else {
                viewModel.pickResult.value = MusicPickResult(outcome.exceptionOrNull()?.message ?: "Upload failed")
            }
        } finally {
            viewModel.uploadStatus.value = UploadStatus.IDLE
        }
        return Unit
    }
}
