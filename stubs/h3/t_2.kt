// Stand-in for a Compose ui-text platform helper under its lost name: a.a(context) = the platform's font weight
// adjustment (Configuration.fontWeightAdjustment on API 31+).
package h3

import android.content.Context

object t_2 {
    @JvmField
    val a: Helper = Helper()

    class Helper {
        fun a(context: Context): Int =
            if (android.os.Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
    }
}
