// Stand-in for Compose runtime's ScopeMap (its lost name is not named by the first commit): each key (a state read)
// with the set of scopes that read it; c(key) = contains, remove(key, scope), removeScope(scope) from every key.
package c1

class ScopeMap {
    @JvmField
    val map: HashMap<Any?, MutableSet<Any?>> = HashMap()

    fun c(key: Any?): Boolean = map.containsKey(key)

    fun add(key: Any?, scope: Any?) {
        map.getOrPut(key) { LinkedHashSet() }.add(scope)
    }

    fun remove(key: Any?, scope: Any?) {
        val scopes = map[key] ?: return
        scopes.remove(scope)
        if (scopes.isEmpty()) map.remove(key)
    }

    fun removeScope(scope: Any?) {
        val iterator = map.values.iterator()
        while (iterator.hasNext()) {
            val scopes = iterator.next()
            scopes.remove(scope)
            if (scopes.isEmpty()) iterator.remove()
        }
    }
}
