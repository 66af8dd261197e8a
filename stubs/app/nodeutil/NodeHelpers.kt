// Stand-in for the outlined "set the node's composite key hash" step of a layout under a readable look-alike name: hands on to fc.c_2.r.
package app.nodeutil

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, apply: Function1<*, *>) =
        fc.c_2.r(hash, composer, setKeyHash, composer2, apply)
}
