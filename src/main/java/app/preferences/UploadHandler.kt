/*
 * Handles one value from the profile music controls, switched on kind. Kind 0 takes an optional
 * Uri and starts an upload, and every other kind takes a Boolean and saves an updated
 * ProfileMusic. Both paths return q_2.a and change nothing unless TrackViewModel.currentUserId()
 * is non-null. Each path writes to a state holder on viewModel through i(null, value) before
 * launching its task with ViewModelTasks.launch.
 */
package app.preferences

import android.net.Uri
import app.audio.ProfileMusic
import app.audio.SaveProfileMusicTask
import app.audio.TrackViewModel
import app.tasks.ViewModelTasks
import app.upload.UploadAudioTask
import ki.q_2
import media.UploadStatus

/** Profile music callbacks: [kind] 0 uploads a picked audio file, any other kind toggles a setting. */
class UploadHandler(viewModel: TrackViewModel, kind: Int) : xi.c_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: TrackViewModel = viewModel

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val uriString = uri.toString()
                    val userId = TrackViewModel.currentUserId()
                    if (userId != null) {
                        val uploadStatus = viewModel.uploadStatus
                        val status = UploadStatus.UPLOADING
                        // UPLOADING is written before the task is launched, and the task receives
                        // the Uri as a string.
                        uploadStatus.i(null, status)
                        ViewModelTasks.launch(viewModel, UploadAudioTask(viewModel, uriString, userId, null))
                    }
                }
                return q_2.a
            }
            else -> {
                // The Boolean cast runs before the user check, so a null or non-Boolean value
                // throws even when no user is present.
                val enabled = value as Boolean
                val musicState = viewModel.musicState
                val userId = TrackViewModel.currentUserId()
                if (userId != null) {
                    val updated = ProfileMusic.copyOf(
                            ProfileMusic.copyOf(musicState.value as ProfileMusic, null, enabled, 31), userId, false, 62)
                    musicState.i(null, updated)
                    ViewModelTasks.launch(viewModel, SaveProfileMusicTask(userId, updated, null, 1))
                }
                return q_2.a
            }
        }
    }
}
