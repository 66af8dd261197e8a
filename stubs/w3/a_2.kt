// Stand-in for androidx.core's ContextCompat under its lost name: hands on to the real one.
package w3

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
