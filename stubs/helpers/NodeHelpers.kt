// Stand-in for Compose runtime's Updater.set of a layout node's compound key hash (the outlined "set hash, then
// apply it" step) under a readable look-alike name: applyHash(hash, composer, setHash, composer, apply), handed on
// to fc.c_2.r.
package helpers

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic
    fun applyHash(hash: Int, composer: Composer, setHash: Function2<*, *, *>, composer2: Composer, apply: Function1<*, *>) =
        fc.c_2.r(hash, composer, setHash, composer2, apply)
}
