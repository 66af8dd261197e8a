// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name e_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill.
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.WaterDrop
import x0.vectorOut

object e_2 {
    @JvmField var a_3: f2.f_2? = null
    @JvmField var b: f2.f_2? = null
    @JvmField var d: f2.f_2? = null

    private val myLocation by lazy { vectorOut(Icons.Filled.MyLocation) }
    private val waterDrop by lazy { vectorOut(Icons.Filled.WaterDrop) }

    // "Recenter on me".
    @JvmStatic fun q(): f2.f_2 = myLocation
    // The water card's icon.
    @JvmStatic fun u(): f2.f_2 = waterDrop
}
