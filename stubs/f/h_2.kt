// Stand-in for androidx.activity's ActivityResultLauncher (a registered one) under its lost name: a = launch(input),
// b = unregister(); hands on to the real launcher.
package f

import androidx.activity.result.ActivityResultLauncher

class h_2(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = real.launch(input)

    fun b() = real.unregister()
}
