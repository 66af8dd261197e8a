/*
 * Forwards a map selection to MapViewModel2 according to kind: 0 sets a MapMode, 1 selects a
 * PopularRoute, and any other kind selects a TerritoryCell. An item of the wrong type fails with
 * ClassCastException, and every path returns ki.q_2.a.
 */
package app.ui2

import app.user.MapMode
import app.user.MapViewModel2
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.TerritoryCell

class ItemClickHandler(val viewModel: MapViewModel2, val kind: Int) : xi.c_2 {

    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                val it = item as MapMode
                viewModel.setMode(it)
            }
            1 -> {
                val it = item as PopularRoute
                viewModel.selectRoute(it)
            }
            else -> {
                val it = item as TerritoryCell
                viewModel.selectCell(it)
            }
        }
        return ki.q_2.a
    }
}
