// Stand-in for foundation-layout's RowScope.weight(1f) under a readable look-alike name.
package layout

object ButtonScope {
    @JvmStatic fun fillWeight(): ui.Modifier2 = ui.Modifier2.of(LayoutWeightElement(1f, true))
}
