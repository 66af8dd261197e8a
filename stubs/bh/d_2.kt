// Stand-in for a merged restart lambda under its lost name: kind 24 recomposes the app's permission prompt
// (SharedHelpers.PromptScreen).
package bh

import androidx.compose.runtime.Composer
import app.result.SharedHelpers

class d_2(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        SharedHelpers.PromptScreen(a as s1.q_2, b as () -> Unit, c as () -> Unit, c1.m0_2.of(composer as Composer),
            c1.u_2.M(changed or 1))
        return Unit
    }
}
