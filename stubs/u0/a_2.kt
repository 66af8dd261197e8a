// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name a_2, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill. f = lerp(start, stop, fraction).
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.Person
import x0.vectorOut

object a_2 {
    @JvmField var a_3: f2.f_2? = null
    @JvmField var e: f2.f_2? = null

    private val favorite by lazy { vectorOut(Icons.Filled.Favorite) }
    private val openInFull by lazy { vectorOut(Icons.Filled.OpenInFull) }
    private val person by lazy { vectorOut(Icons.Filled.Person) }

    // Liked.
    @JvmStatic fun b(): f2.f_2 = favorite
    // Beside "Open full map".
    @JvmStatic fun d(): f2.f_2 = openInFull
    // Beside "Specific user".
    @JvmStatic fun e(): f2.f_2 = person

    @JvmStatic fun f(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
