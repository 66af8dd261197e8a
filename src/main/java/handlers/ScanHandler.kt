package handlers

import androidx.compose.runtime.MutableState
import screens.HomeViewModel

/** Hands a scanned code to the home view model and closes the scanner. */
class ScanHandler(
    val viewModel: HomeViewModel,
    val showScanner: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val code = result?.toString()
        if (!code.isNullOrBlank()) viewModel.onCodeScanned(code)
        showScanner.value = false
    }
}
