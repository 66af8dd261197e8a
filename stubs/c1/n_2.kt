// Stand-in for Compose runtime's Composer.Companion under its lost name: a = Composer.Empty (the "nothing
// remembered yet" marker).
package c1

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
