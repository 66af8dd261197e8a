// Stand-in for Compose ui's PopupProperties under its lost name: (focusable, securePolicy, clippingEnabled, flags).
package t3

import androidx.compose.ui.window.PopupProperties

class a0_2(focusable: Boolean, securePolicy: b0_2, clippingEnabled: Boolean, flags: Int) {
    @JvmField
    val real: PopupProperties = PopupProperties(focusable = focusable, securePolicy = securePolicy.real,
        clippingEnabled = clippingEnabled)
}
