package profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The profile identity settings: the device's identity store, and the public profile document
 * (users/{uid}/meta/publicProfile) its fields are written to.
 */
class ProfileRepository(app: Application) : AndroidViewModel(app) {
    val store = IdentityStore(app)

    /**
     * Merges [fields] into the signed-in user's public profile and then runs [local] (the same change on the
     * device's store); signed out, only [local] runs. A failed write still runs [local].
     */
    fun update(fields: Map<String, Any?>, local: suspend (CoroutineScope) -> Any?) {
        viewModelScope.launch {
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            if (uid != null) {
                runCatching {
                    FirebaseFirestore.getInstance().document("users/$uid/meta/publicProfile")
                        .set(fields, SetOptions.merge()).await()
                }
            }
            local(this)
        }
    }
}
