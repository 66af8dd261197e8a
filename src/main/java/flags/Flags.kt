package flags

import androidx.compose.runtime.MutableState

/** Sets flags kept in state cells. */
object Flags {
    @JvmStatic
    fun set(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }
}
