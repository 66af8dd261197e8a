// Stand-in for Compose runtime's ProvidableCompositionLocal under its lost name: holds the real one (read it with
// c1.m0_2.j), a(value) = `provides`.
package c1

import androidx.compose.runtime.ProvidableCompositionLocal

open class a3_2(@JvmField val real: ProvidableCompositionLocal<Any?>) {
    // provides; a lost-name stand-in of a library value (the LayoutDirection enum) is provided as the real value,
    // which the library's readers of the local cast to.
    fun a(value: Any?): z1_2 = z1_2(real.provides(if (value is p3.m_2) value.real else value))
}
