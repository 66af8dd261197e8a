// Stand-in for Compose ui's autofill manager over a view under an invented readable name.
package autofill

import android.view.View

class ViewManager(@JvmField val view: View?)
