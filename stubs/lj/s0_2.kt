// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under a lost name: a = Eagerly, b = Lazily.
package lj

import kotlinx.coroutines.flow.SharingStarted

object s0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
