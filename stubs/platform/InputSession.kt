// Stand-in for Compose ui's platform text input session under an invented readable name: its view, and starting a
// session with a request (no soft keyboard here: nothing to start).
package platform

import android.view.View

open class InputSession(val view: View?) {
    open fun startSession(request: autofill.AutofillRequest) {
    }
}
