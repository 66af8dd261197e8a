// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its lost name (asStateFlow): hands on to the flow.
package lj

import kotlinx.coroutines.flow.StateFlow

class j0_2(internal val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    override fun toString(): String = flow.toString()
}
