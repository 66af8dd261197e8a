package app.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/** The app's Firebase services in one place: [get] gives the provider, whose members hand out the instances. */
object FirebaseProvider {
    @JvmStatic
    fun get(): FirebaseProvider = this

    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()
}
