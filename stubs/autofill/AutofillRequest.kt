// Stand-in for Compose ui's autofill request under an invented readable name: the view, the adapter and the manager.
package autofill

import android.view.View

class AutofillRequest(@JvmField val view: View?, @JvmField val adapter: RequestAdapter, @JvmField val manager: ViewManager)
