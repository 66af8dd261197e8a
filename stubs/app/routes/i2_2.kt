// Stand-in for the app's user lookup under its lost name: B(query) = the user id that the username query names
// (usernames/{name}.uid, as app.routes' user search reads it), or null; the continuation is passed by hand.
package app.routes

import com.google.firebase.firestore.FirebaseFirestore
import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await

class i2_2 {
    // The signed-in account's auth (FirebaseAuth), read as a field by the decompiled callers.
    @JvmField
    val a_3: com.google.firebase.auth.FirebaseAuth = com.google.firebase.auth.FirebaseAuth.getInstance()

    fun B(query: String, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
        // A name that is no valid document id names nobody.
        if (query.isEmpty() || query.contains('/')) {
            null
        } else {
            FirebaseFirestore.getInstance().collection("usernames").document(query).get().await().getString("uid")
        }
    }
}
