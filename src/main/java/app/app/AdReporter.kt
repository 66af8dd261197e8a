package app.app

import android.os.Bundle
import app.dispatch3.DateSeparator
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports each loaded banner ad (its placement, ad unit and format) as an Analytics ad impression.
 * Nothing is reported before the Application has set up Analytics.
 */
object AdReporter {
    fun report(placement: String, unitId: String, format: String) {
        val analytics = DateSeparator.analytics ?: return
        analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, Bundle().apply {
            putString(FirebaseAnalytics.Param.AD_UNIT_NAME, unitId)
            putString(FirebaseAnalytics.Param.AD_FORMAT, format)
            putString("placement", placement)
        })
    }
}
