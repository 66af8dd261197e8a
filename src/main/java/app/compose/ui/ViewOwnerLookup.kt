/*
 * Finds the nearest g0_2 owner from inside composition. It first reads a composition local whose
 * default supplier yields null. If that gives nothing, it takes the first candidate from a
 * sequence chained from the current view. As a last resort it searches the context wrapper chain.
 */
package app.compose.ui

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import c.g0_2
import c1.m0_2

object ViewOwnerLookup {
    val OWNER_LOCAL = c1.y_2(UuidOrNullSupplier.NULL_SUPPLIER_TWO)

    fun findOwner(composer: m0_2): g0_2? {
        // The two d0 calls are paired with the two p(false) calls below, and both pairs run on
        // every path.
        composer.d0(-2068013981)
        var owner: g0_2? = composer.j(OWNER_LOCAL) as g0_2?
        composer.d0(1680121597)
        if (owner == null) {
            val startView = composer.j(LocalView) as View
            // Only the first element of the filtered chain is taken. An empty chain leaves owner
            // null.
            val chain = fj.k_2.h0(startView, c.h0_2.b)
            val mapped = fj.g_2(chain, c.h0_2.c, 3)
            val candidates = fj.g_2(mapped, d3.y_2(22), 0)
            val iterator = fj.f_2(candidates)
            owner = (if (!iterator.hasNext()) null else iterator.next()) as g0_2?
        }
        composer.p(false)
        if (owner == null) {
            // Falls back to walking the context wrapper chain.
            var ctx: Context? = composer.j(LocalContext) as Context
            var found: g0_2? = null
            // Only ContextWrapper contexts are checked. When the chain ends without a match, found
            // stays null and so does the result.
            while (ctx is ContextWrapper) {
                if (ctx is g0_2) {
                    found = ctx
                    break
                }
                ctx = ctx.baseContext
            }
            owner = found
        }
        composer.p(false)
        return owner
    }
}
