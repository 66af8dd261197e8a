// Stand-in for material3's Typography under its lost name: the theme's text styles as lost-name TextStyles, in the
// real class's order (a displayLarge ... d headlineLarge, f headlineSmall, g titleLarge, h titleMedium, j bodyLarge,
// k bodyMedium, l bodySmall ... o labelSmall). Built from the real Typography.
package x0

import androidx.compose.material3.Typography

open class n9_2(@JvmField val real: Typography) {
    @JvmField val a: d3.n0_2 = textStyleOut(real.displayLarge)
    @JvmField val b: d3.n0_2 = textStyleOut(real.displayMedium)
    @JvmField val c: d3.n0_2 = textStyleOut(real.displaySmall)
    @JvmField val d: d3.n0_2 = textStyleOut(real.headlineLarge)
    @JvmField val e: d3.n0_2 = textStyleOut(real.headlineMedium)
    @JvmField val f: d3.n0_2 = textStyleOut(real.headlineSmall)
    @JvmField val g: d3.n0_2 = textStyleOut(real.titleLarge)
    @JvmField val h: d3.n0_2 = textStyleOut(real.titleMedium)
    @JvmField val i: d3.n0_2 = textStyleOut(real.titleSmall)
    @JvmField val j: d3.n0_2 = textStyleOut(real.bodyLarge)
    @JvmField val k: d3.n0_2 = textStyleOut(real.bodyMedium)
    @JvmField val l: d3.n0_2 = textStyleOut(real.bodySmall)
    @JvmField val m: d3.n0_2 = textStyleOut(real.labelLarge)
    @JvmField val n: d3.n0_2 = textStyleOut(real.labelMedium)
    @JvmField val o: d3.n0_2 = textStyleOut(real.labelSmall)
}
