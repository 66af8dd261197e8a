package app.dispatch3

import com.google.firebase.analytics.FirebaseAnalytics

object DateSeparator {
    /** The app's Analytics instance, set once by the Application's onCreate; null until then or if that failed. */
    @JvmField
    var analytics: FirebaseAnalytics? = null
}
