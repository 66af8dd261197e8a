// Stand-in for a material3 component object under its lost name (a plain one, as only the first commit's own merged
// content calls it): a.a(colors..., composer, changed) draws nothing of its own.
package app.store

import androidx.compose.runtime.Composer

class t1_2 {
    fun a(first: Long, second: Long, value: x1_2, modifier: Any?, extra: Any?, composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val a = t1_2()
    }
}
