/*
 * Packs several unrelated one-argument callbacks into one class whose kind picks the branch and
 * decides how the five untyped fields are cast. Kind 0 registers a contract with a registry and
 * keeps the result. Kind 1 hands a slice of an entry list to a setter. Kind 2 attaches a view to
 * its parent and then updates it.
 */
package app.compose.ui

import android.os.Bundle
import app.compose.ui.a_2
import app.compose.ui.b_2
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ComposeLambda(
    val target: Any?,
    val source: Any?,
    val tag: Serializable?,
    val holder: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 2 and stores the arguments in this order: view as target, update as source,
     * key as tag, layout as holder, m as extra.
     */
    constructor(
        view: t3.v_2,
        update: Function0<*>,
        layout: t3.a0_2,
        key: String,
        m: p3.m_2,
    ) : this(view, update, key, layout, m, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val launcherHolder = target as a_2
                val registry: f.i = source as f.i
                val key: String = tag as String
                val contract: g.a_2<*, *> = holder as g.a_2<*, *>
                val callbackState: c1.h1_2<*> = extra as c1.h1_2<*>
                // Stores the registration result in the holder's a field before the holder is
                // wrapped and returned. The callback state is passed in through cc.b_2.
                launcherHolder.a = registry.c(key, contract, cc.b_2(callbackState, 1))
                return b_2(launcherHolder, 0)
            }

            1 -> {
                val entry = p1 as j9.k_2
                val lastIndex: Ref.IntRef = tag as Ref.IntRef
                (target as Ref.BooleanRef).element = true
                @Suppress("UNCHECKED_CAST")
                val entries: ArrayList<j9.k_2> = source as ArrayList<j9.k_2>
                val indexOf = entries.indexOf(entry)
                // The slice runs from the last recorded index through this entry's index. For
                // example, with lastIndex 1 and the entry at index 3, indices 1 to 3 are passed
                // and lastIndex becomes 4. If the entry sits before lastIndex, subList throws. An
                // entry that is not found yields an empty list and leaves lastIndex as it was.
                val list = if (indexOf != -1) {
                    val start = lastIndex.element
                    val end = indexOf + 1
                    val range = entries.subList(start, end)
                    lastIndex.element = end
                    range
                } else {
                    emptyList()
                }
                val setter = holder as j9.f0_2
                val title = entry.b
                val bundle = extra as Bundle
                setter.a(title, bundle, entry, list)
                return Unit
            }

            else -> {
                val view = target as t3.v_2
                // The view is added to D at position E before o runs with the update, callback,
                // key and m.
                view.D.addView(view, view.E)
                val update: Function0<*> = source as Function0<*>
                val callback: t3.a0_2 = holder as t3.a0_2
                val key: String = tag as String
                val m: p3.m_2 = extra as p3.m_2
                view.o(update, callback, key, m)
                return b_2(view, 13)
            }
        }
    }
}
