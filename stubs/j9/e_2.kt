// Stand-in for navigation's navArgument("uid") { ... } under a lost name (NamedNavArgument is final, so this holds
// it as real): the one argument of the route "user_profile/{uid}", built with the given builder block.
package j9

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class e_2(builder: f_2) {
    @JvmField
    val real: NamedNavArgument = navArgument("uid") { builder.invoke(this) }
}
