// Stand-in for Compose ui's FocusRequester under its lost name: holds the real one; a(requester) = requestFocus.
package x1

import androidx.compose.ui.focus.FocusRequester

class t_2(@JvmField val real: FocusRequester) {
    constructor() : this(FocusRequester())

    companion object {
        @JvmStatic
        fun a(requester: t_2) = requester.real.requestFocus()
    }
}
