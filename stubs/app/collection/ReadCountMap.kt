// Stand-in for androidx.collection's MutableObjectIntMap under a readable name (plain): each read value with its token.
package app.collection

class ReadCountMap {
    @JvmField val counts = HashMap<Any?, Int>()
}
