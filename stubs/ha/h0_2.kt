// Stand-in for a lost-name class into which R8 outlined short library calls; A = material-icons' Icons.Filled.Add
// (as the f2.f_2 holder the decompiled icon calls take); k = activity-compose's PredictiveBackHandler(enabled, onBack);
// s = OutlinedTextFieldDefaults.colors() (null: the field takes them itself).
@file:Suppress("UNCHECKED_CAST")

package ha

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

object h0_2 {
    @JvmStatic
    fun A(): f2.f_2 = f2.f_2.of(Icons.Filled.Add)

    @JvmStatic
    fun s(composer: Composer): Any? = null

    /** PredictiveBackHandler(enabled, onBack); onBack is a decompiled suspend lambda (progress flow, continuation). */
    @JvmStatic
    fun k(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer, changed: Int) {
        val back = onBack as suspend (Flow<BackEventCompat>) -> Unit
        val block: @Composable () -> Unit = { PredictiveBackHandler(enabled, back) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
