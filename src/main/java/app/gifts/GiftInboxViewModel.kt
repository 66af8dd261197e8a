package app.gifts

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.geo.LifecycleLaunch
import app.routes.ProfileFieldsContinuation
import com.google.firebase.auth.FirebaseAuth

/**
 * Holds the gift inbox for the signed-in user as a StateFlow that starts with no gifts and a
 * newCount of 0. Construction starts one lifecycle-bound coroutine, and only when Firebase reports
 * a signed-in user. Inbox data is kept in a private SharedPreferences file named "gift_inbox".
 */
class GiftInboxViewModel(app: Application) : AndroidViewModel(app) {

    val prefs: SharedPreferences =
        app.getSharedPreferences("gift_inbox", Context.MODE_PRIVATE)

    /**
     * Only this view model writes the mutable flow; callers read the read-only state view.
     */
    val _state: MutableStateFlow<GiftInboxState> = MutableStateFlow(GiftInboxState(emptyList(), 0))
    val state: StateFlow<GiftInboxState> = _state.asStateFlow()

    init {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            if (uid != null) {
                // With no signed-in user nothing is launched, and state stays at its empty start
                // value.
                LifecycleLaunch.launch(this, ProfileFieldsContinuation(this, uid, null, 19) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }
}
