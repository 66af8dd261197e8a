// Stand-in for Glance's Applier (the applier of a widget's node tree) under its lost name: a plain node applier.
package c5

import androidx.compose.runtime.AbstractApplier

open class a_2(root: Any?) : AbstractApplier<Any?>(root) {
    override fun insertTopDown(index: Int, instance: Any?) {}
    override fun insertBottomUp(index: Int, instance: Any?) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
}
