// Stand-in for navigation's NavType companion under a lost name: d = NavType.StringType.
package j9

import androidx.navigation.NavType

object n0_2 {
    @JvmField
    val d: NavType<String?> = NavType.StringType
}
