// Stand-in for WorkManager's PackageManagerHelper under its lost name: a enables or disables a component,
// handing on to work-runtime's real helper.
package ra

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object e_2 {
    @JvmStatic
    fun a(context: Context, klass: Class<*>, enabled: Boolean) {
        PackageManagerHelper.setComponentEnabled(context, klass, enabled)
    }
}
