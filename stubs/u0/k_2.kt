// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name k_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors. Merged with lifecycle-runtime-compose's
// g = collectAsStateWithLifecycle(StateFlow).
@file:Suppress("UNCHECKED_CAST")

package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import x0.composeValue
import x0.vectorOut

object k_2 {
    // d = the focusable node's pinning step for its pinnable container (a plain one: nothing is pinned here).
    @JvmStatic
    fun d(node: t.l0_2, unused: Any?) {}

    private val favoriteBorder by lazy { vectorOut(Icons.Filled.FavoriteBorder) }
    private val shoppingCart by lazy { vectorOut(Icons.Filled.ShoppingCart) }
    private val add by lazy { vectorOut(Icons.Filled.Add) }
    private val straighten by lazy { vectorOut(Icons.Filled.Straighten) }

    // Not liked.
    @JvmStatic fun i(): f2.f_2 = favoriteBorder
    // Beside a shop price.
    @JvmStatic fun j(): f2.f_2 = shoppingCart
    // "Add role".
    @JvmStatic fun k(): f2.f_2 = add
    // The distance stat.
    @JvmStatic fun m(): f2.f_2 = straighten

    @JvmStatic
    fun g(flow: StateFlow<*>, composer: androidx.compose.runtime.Composer, changed: Int): State<Any?> =
        composer.composeValue { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() }
}
