// Stand-in for material3's AppBarKt under its second lost name (the same class as x0.t_2): b = TopAppBar.
package app.store

import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic
    fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: x0.j9_2?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.t_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults)
}
