// Stand-in for Compose ui's SecureFlagPolicy enum under its lost name; real gives the real one.
package t3

import androidx.compose.ui.window.SecureFlagPolicy

enum class b0_2(@JvmField val real: SecureFlagPolicy) {
    Inherit(SecureFlagPolicy.Inherit),
    SecureOn(SecureFlagPolicy.SecureOn),
    SecureOff(SecureFlagPolicy.SecureOff),
}
