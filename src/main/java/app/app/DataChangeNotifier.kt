package app.app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Tells the screens that the user's data changed (a purchase, a saved walk): [changes] counts up each time. */
object DataChangeNotifier {
    private val counter = MutableStateFlow(0)

    val changes: StateFlow<Int> get() = counter

    fun notifyChanged() {
        counter.value = counter.value + 1
    }
}
