// Stand-in for Compose foundation's gesture detection entry under an invented readable name: no pointer input here.
package gestures

object GestureDetectors {
    @JvmStatic
    suspend fun detect(scope: pointer.PointerScope, handler: DragHandler) {
    }
}
