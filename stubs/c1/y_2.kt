// Stand-in for Compose runtime's StaticProvidableCompositionLocal under its lost name: y_2(defaultFactory) is
// staticCompositionLocalOf(defaultFactory).
@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.runtime.staticCompositionLocalOf

class y_2(defaultFactory: Function0<*>) : a3_2(staticCompositionLocalOf(defaultFactory as () -> Any?))
