// Stand-in for the privacy-sandbox ads MeasurementManager wrapper under an invented readable name: manager registers
// attribution sources (nothing to register with here: the call answers at once).
package adservices

import android.net.Uri
import android.view.InputEvent

open class MeasurementApi(@JvmField val manager: Manager = Manager()) {
    open class Manager {
        open fun registerSource(source: Uri?, event: InputEvent?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}
