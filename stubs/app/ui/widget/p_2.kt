// Stand-in for foundation's lazy-layout item DisposableEffect body under its lost name (plain): its result clears
// the holder's content when the item leaves (DisposeTask kind 3).
package app.ui.widget

class p_2(@JvmField val holder: Any?, @JvmField val kind: Int) : xi.c_2 {
    override fun invoke(scope: Any?): Any? = app.compose.ui.DisposeTask(holder, 3)
}
