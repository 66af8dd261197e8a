// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name h_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill; f(event) = a drag event's position (packed Offset, as positionInRoot).
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Search
import x0.vectorOut

object h_2 {
    @JvmField var c: f2.f_2? = null

    private val edit by lazy { vectorOut(Icons.Filled.Edit) }
    private val layers by lazy { vectorOut(Icons.Filled.Layers) }
    private val search by lazy { vectorOut(Icons.Filled.Search) }

    // "Edit", "Change banner", "New message".
    @JvmStatic fun d(): f2.f_2 = edit
    // "Map layer".
    @JvmStatic fun e(): f2.f_2 = layers
    // "Search a place".
    @JvmStatic fun g(): f2.f_2 = search

    @JvmStatic
    fun f(event: vb.d_2): Long {
        val drag = event.b as? android.view.DragEvent ?: return 0L
        return (drag.x.toRawBits().toLong() shl 32) or (drag.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
