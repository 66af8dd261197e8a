/*
 * An Android ViewModel holding a MediaLoader built on the application context, plus a read-only
 * upload status flow that starts at IDLE.
 */
package media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.maps.util.isAdminEmail
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import upload.UploadClient

class UploadViewModel(app: Application) : AndroidViewModel(app) {

    private val mediaLoader = MediaLoader(
        context = app.applicationContext,
        uploadClient = UploadClient(9),
    )
    /**
     * Evaluated once at construction from isAdminEmail on the current user's email, so it doesn't
     * change later.
     */
    val isSignedIn: Boolean = isAdminEmail(FirebaseAuth.getInstance().currentUser?.email)

    private val uploadState = MutableStateFlow(UploadStatus.IDLE)
    val uiState: StateFlow<UploadStatus> = uploadState.asStateFlow()
}
