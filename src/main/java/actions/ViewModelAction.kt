package actions

import app.audio.ProfileMusic
import app.audio.SaveProfileMusicTask
import app.audio.TrackViewModel
import app.tasks.ViewModelTasks

/** The profile music's Remove (kind 8): the uploaded track is cleared and the profile saved without it. */
class ViewModelAction(private val viewModel: TrackViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        val userId = TrackViewModel.currentUserId() ?: return
        val cleared = ProfileMusic(ownerId = userId, enabled = false)
        viewModel.musicState.value = cleared
        ViewModelTasks.launch(viewModel, SaveProfileMusicTask(userId, cleared, null, 1))
    }
}
