// Stand-in for navigation's NavGraphBuilder under its lost name: IS-A the real NavGraphBuilder, so destinations
// added to it go into the real graph (build()).
package j9

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

open class c0_2(provider: NavigatorProvider, startDestination: String, route: String?) :
    NavGraphBuilder(provider, startDestination, route)
