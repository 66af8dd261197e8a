// Stand-in for Glance's session content lambda (the widget's composition root for one session) under its lost
// name: a composable lambda (composer, changed) over the session; this plain one composes nothing of its own.
package e5

import android.content.Context

class j_2(@JvmField val a: Context, @JvmField val b: l_2) : xi.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
