// Stand-in for a Compose runtime Updater call R8 outlined, under a readable look-alike name: setKeyHash = set the
// compound key hash, then run the node block (fc.c_2.r).
package app.updates

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, block: Function1<*, *>) =
        fc.c_2.r(hash, composer, setKeyHash, composer2, block)
}
