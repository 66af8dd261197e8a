// Stand-in for a navArgument builder block under its lost name: f_2(type) sets the argument's type.
package j9

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class f_2(@JvmField val type: NavType<*>) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = type
    }
}
