/*
 * Mirrors each emitted user into Crashlytics: the uid, or an empty id, plus a signed_in flag and
 * the email, or "guest" when there is none. Any exception from Crashlytics is swallowed so
 * collection keeps going.
 */
package app.action2

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsUserCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val user = value as FirebaseUser?
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()

            crashlytics.setUserId(user?.uid ?: "")
            crashlytics.setCustomKey("signed_in", user != null)
            crashlytics.setCustomKey("email", user?.email ?: "guest")

        } catch (ignored: Throwable) {
        }
    }
}
