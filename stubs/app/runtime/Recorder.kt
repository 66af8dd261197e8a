// Stand-in for a library recorder under a readable lost name (plain): record = collect one element.
package app.runtime

class Recorder {
    @JvmField val recorded: MutableList<Any?> = ArrayList()

    fun record(element: Any?) {
        recorded.add(element)
    }
}
