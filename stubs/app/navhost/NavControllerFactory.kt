// Stand-in for navigation's NavController state restore target under readable names (plain: app.dispatch.ActionLambda
// kind 7 restores a saved back stack into it).
package app.navhost

import android.os.Bundle
import android.os.Parcelable

class RestoredController(@JvmField val context: android.content.Context) {
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<*>>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField var navigatorStateToRestore: Bundle? = null
    @JvmField var backStackToRestore: Array<Parcelable>? = null
    @JvmField var deepLinkHandled = false
}

object NavControllerFactory {
    @JvmStatic
    fun create(context: android.content.Context) = RestoredController(context)
}

// Navigation's NavBackStackEntryState (internal to navigation-runtime) under the name kind 7 restores: a saved entry.
class NavBackStackEntryState : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
}
