// Stand-in for navigation's NavGraph under its lost name, as far as the decompiled code reads it: B = its Companion.
package j9

import androidx.navigation.NavGraph

object b0_2 {
    @JvmField
    val B: NavGraph.Companion = NavGraph.Companion
}
