// Stand-in for a merged lambda class under its lost name (kind picks the body): 1 is foundation's grid cells
// calculation (plain), 20 and 21 recompose the app's feedback screen and its new-feedback dialog
// (SharedHelpers.FeedbackScreen / FeedbackDialog) from their restart scopes.
@file:Suppress("UNCHECKED_CAST")

package ah

import androidx.compose.runtime.Composer
import app.result.SharedHelpers

class a_2 private constructor(
    @JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(kind: Int, columns: Any?, arrangement: Any?) : this(kind, columns, arrangement, 0)

    constructor(first: Any?, changed: Int, kind: Int, second: Any?) : this(kind, first, second, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            20 -> SharedHelpers.FeedbackScreen(a as () -> Unit, b as app.user.SessionViewModel?,
                c1.m0_2.of(p1 as Composer), c1.u_2.M(changed or 1))
            21 -> SharedHelpers.FeedbackDialog(a as () -> Unit, b as (String, String, String, String) -> Unit,
                c1.m0_2.of(p1 as Composer), c1.u_2.M(changed or 1))
            else -> return null
        }
        return Unit
    }
}
