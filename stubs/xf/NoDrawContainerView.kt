// Stand-in for maps-compose's NoDrawContainerView under a readable look-alike name (internal in maps-compose): a
// container in the map view that holds compose views without laying them out or drawing them.
package xf

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

class NoDrawContainerView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun dispatchDraw(canvas: Canvas) {}
}
