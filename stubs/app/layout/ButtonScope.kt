// Stand-in for foundation-layout's RowScopeInstance under a readable look-alike name: instance() = z.y1_2.a.
package app.layout

object ButtonScope {
    @JvmStatic
    fun instance(): z.x1_2 = z.y1_2.a
}
