package app.i18n

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The strings of the chosen language; the root provides them, English until it does. */
val LocalStrings: ProvidableCompositionLocal<AppStrings> = staticCompositionLocalOf { AppStrings() }

/** [LocalStrings] in the form the decompiled root provides it with (LocalizedContent). */
object RouteHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val target = c1.a3_2(LocalStrings as ProvidableCompositionLocal<Any?>)
}
