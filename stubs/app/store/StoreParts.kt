// Stand-ins for library pieces that ActionLambda's kinds 18 to 24 take under readable names: the dialog and the
// awaiting holder are app.store's s4_2 and i9 (DisposeTask's kinds 14 and 15 dispose them); a store entry and its
// writer, and the layer-scale arithmetic, are plain.
package app.store

import app.graphics.ListenerHandle

typealias StoreDialog = s4_2
typealias StoreHolder = i9

class StoreEntry

class JsonArrayWriteAction(@JvmField val entry: StoreEntry?)

object ScaleMath {
    /** The pivot at the layer's origin (TransformOrigin(0, 0), packed). */
    @JvmField val ORIGIN = 0L

    @JvmStatic fun scaledSize(layer: ListenerHandle, fraction: Float): Float = fraction
    @JvmStatic fun baseSize(layer: ListenerHandle, fraction: Float): Float = 1f
}
