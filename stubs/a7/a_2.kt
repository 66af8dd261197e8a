// Stand-in for lifecycle's CreationExtras.Empty under its lost name: b = the empty extras.
package a7

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
