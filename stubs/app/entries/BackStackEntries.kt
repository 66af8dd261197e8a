// Stand-in for navigation's NavBackStackEntry factory under a readable name (plain).
package app.entries

import app.navigation.BackStackEntry

object BackStackEntries {
    @JvmStatic
    fun create(context: android.content.Context, destination: app.navigation.Destination, args: android.os.Bundle?,
               lifecycleState: Any?, viewModel: Any?): BackStackEntry = BackStackEntry(destination, args)
}
