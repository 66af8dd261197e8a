// Stand-in for material-icons' merged icon getters (Icons.*.X) under their lost name i, handing out the real
// material-icons-extended vectors as lost-name ImageVectors; the fields are the icon caches the first commit's own
// icon builders fill. e = DataStore<Preferences>.edit(transform).
package u0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.outlined.Share
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import x0.vectorOut

object i {
    @JvmField var c: f2.f_2? = null

    private val fire by lazy { vectorOut(Icons.Filled.LocalFireDepartment) }
    private val shareOutlined by lazy { vectorOut(Icons.Outlined.Share) }

    // The calories stat.
    @JvmStatic fun i(): f2.f_2 = fire
    // "Share profile".
    @JvmStatic fun j(): f2.f_2 = shareOutlined

    @JvmStatic
    suspend fun e(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)

    // e with a merged suspend lambda of the first commit as the transform.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("editMerged")
    suspend fun e(dataStore: DataStore<Preferences>, transform: Function2<Any?, Any?, Any?>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
