/*
 * Holds the state of the profile music section as flows: the current ProfileMusic, the upload
 * status and the last pick result. When a user is signed in, the two init blocks launch work tied
 * to the lifecycle. One loads the stored music into musicState, and the other autosaves to the
 * user's profile document, passing a lambda so the current state is read each time it is called.
 */
package app.audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.Snapshot
import app.geo.LifecycleLaunch
import media.MusicPickResult
import media.UploadStatus
import app.upload.MediaUploader
import app.coroutines.y0_2
import app.maps.util.isAdminEmail
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.serializer

class TrackViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val repository =
        Snapshot(9, app.applicationContext, MediaUploader(9))
    /**
     * Computed once at construction, so a later sign-in or sign-out does not change it.
     */
    val hasEmail = FirebaseAuth.getInstance().currentUser?.email.isAdminEmail()
    val musicState = y0_2(ProfileMusic())
    val state: StateFlow<ProfileMusic> = musicState.asStateFlow()
    val uploadStatus = y0_2(UploadStatus.IDLE)
    val status: StateFlow<UploadStatus> = uploadStatus.asStateFlow()

    /** The outcome of the last picked upload, until the profile's music section has shown it. */
    val pickResult = MutableStateFlow<MusicPickResult?>(null)

    init {
        val uid = currentUserId()
        if (uid != null) {
            LifecycleLaunch.launchInLifecycle(this) {
                ProfileDocs.autosave(
                    ProfileDocs.ref(uid),
                    { state.value },
                    serializer<ProfileMusic>(),
                )
            }
        }
    }

    init {
        // The section starts from the music stored on the profile (an earlier upload, or one an admin set).
        val uid = currentUserId()
        if (uid != null) LifecycleLaunch.launchInLifecycle(this) { ProfileDocs.loadMusic(uid, musicState) }
    }

    companion object {
        /**
         * Null when no user is signed in, which skips both init launches.
         */
        fun currentUserId(): String? = FirebaseAuth.getInstance().currentUser?.uid
    }
}
