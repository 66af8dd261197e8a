// Stand-in for Compose runtime's ProvidedValue under its lost name: holds the real one (c1.u_2.b provides it).
package c1

import androidx.compose.runtime.ProvidedValue

class z1_2(@JvmField val real: ProvidedValue<*>)
