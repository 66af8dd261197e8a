// Stand-in for Compose ui's ActivityOptions helper (API 34) under a readable lost name: allows the pending
// intent's background activity start.
package app.platform

import android.app.ActivityOptions

object ActivityOptionsHelper {
    @JvmStatic
    fun configure(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
