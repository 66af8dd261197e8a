// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name c_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill. e = the app's avatarModel R8 moved here (an inline photo's bytes, else the address as is).
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Public
import x0.vectorOut

object c_2 {
    @JvmField var a_3: f2.f_2? = null

    private val map by lazy { vectorOut(Icons.Filled.Map) }
    private val public by lazy { vectorOut(Icons.Filled.Public) }

    // "Open full map".
    @JvmStatic fun b(): f2.f_2 = map
    // "Global community map".
    @JvmStatic fun c(): f2.f_2 = public

    @JvmStatic fun e(photoUrl: Any?): Any? = app.image.avatarModel(photoUrl as String)
}
