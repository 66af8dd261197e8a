package profile

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.TaskSuspendLambda
import androidx.lifecycle.viewModelScope
import app.app.Services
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

    init {
        // The page shows the signed-in user's identity as their public profile holds it (createIdentity), written
        // over the device's (TaskSuspendLambda kind 4): not the picks another account made on this phone.
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            viewModelScope.launch {
                runCatching {
                    val p = Services.client.fetchProfile(uid)
                    val identity = createIdentity(p.identityNameEffect, p.identityTextGradient, p.identityTitleId,
                        p.identityCountryCode, p.identityShowCountry, p.identityCardStyle, p.identityMusicTrackId)
                    @Suppress("UNCHECKED_CAST")
                    val write = TaskSuspendLambda(identity, null, 4) as suspend (MutablePreferences) -> Unit
                    store.getDataStore().edit(write)
                }
            }
        }
    }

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
