// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name d_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill.
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import x0.vectorOut

object d_2 {
    private val delete by lazy { vectorOut(Icons.Filled.Delete) }

    // "Delete", "Delete comment".
    @JvmStatic fun g(): f2.f_2 = delete
}
