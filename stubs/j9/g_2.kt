// Stand-in for navigation's NavGraph.Companion.findStartDestination under a lost name: a(graph) gives the start
// destination, whose id is f.
package j9

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object g_2 {
    @JvmStatic
    fun a(graph: NavGraph): Destination = Destination(graph.findStartDestination())

    class Destination(@JvmField val real: NavDestination) {
        // id
        @JvmField val f: Int = real.id
    }
}
