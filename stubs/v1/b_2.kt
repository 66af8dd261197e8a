// Stand-in for Compose ui's DragAndDropManager under its lost name: b = the registered drop targets.
package v1

class b_2 {
    @JvmField val b: MutableSet<Any?> = mutableSetOf()
}
