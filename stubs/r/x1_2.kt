// Stand-in for a merged lambda class under its lost name: the key lambdas the lazy lists' items(list, key = ...)
// calls get (a post is keyed by its id; another item by its identity, which keeps keys unique while the list
// holds the same objects), and kind 27, a frame callback that does nothing.
package r

import com.solleza.strengthbuilder.model.CommunityPost

class x1_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when {
        kind == 27 -> Unit
        item is CommunityPost -> item.id
        else -> System.identityHashCode(item)
    }
}
