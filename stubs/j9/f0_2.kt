// Stand-in for navigation's NavHostController under its lost name: IS-A the real NavHostController, so it goes to
// real NavHost as it is; create() is rememberNavController's createNavController (the compose navigators added).
@file:Suppress("UNCHECKED_CAST")

package j9

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

open class f0_2(context: Context) : NavHostController(context) {
    // graph
    fun g(): NavGraph = graph

    // navigate(route) { builder }: the builder fills the real NavOptionsBuilder
    fun l(route: String, builder: Function1<*, *>) {
        navigate(route) { (builder as Function1<Any?, Any?>).invoke(this) }
    }

    // popBackStack(): back to the previous destination
    fun n(): Boolean = popBackStack()

    // addEntryToBackStack(destination, args, entry, restoredEntries): the library's own bookkeeping, kept by
    // the real controller; nothing to do here.
    fun a(destination: Any?, args: Bundle?, entry: k_2, restoredEntries: List<*>) {}

    companion object {
        // navigate$default(controller, route, navOptions, navigatorExtras, mask)
        @JvmStatic
        fun m(controller: f0_2, route: String, options: Any?, mask: Int) = controller.navigate(route)

        @JvmStatic
        fun create(context: Context): f0_2 = f0_2(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
