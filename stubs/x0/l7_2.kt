// Stand-in for material3's SnackbarHostState under its lost name: holds the real SnackbarHostState; b = showSnackbar.
package x0

import androidx.compose.material3.SnackbarHostState

open class l7_2 {
    @JvmField
    val real: SnackbarHostState = SnackbarHostState()

    companion object {
        // showSnackbar(message) on the given host.
        @JvmStatic
        suspend fun b(host: l7_2, message: String): Any? = host.real.showSnackbar(message)
    }
}
