// Stand-in for a merged composable-lambda class of material3 under its lost name: kind 2 is a text slot that shows
// its title in the surrounding text style (Text(title)).
package x0

import androidx.compose.material3.Text

class e_2(@JvmField val kind: Int, @JvmField val title: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = title.toString()
        (composer as c1.m0_2).compose { Text(text) }
        return Unit
    }
}
