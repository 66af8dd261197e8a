// Stand-in for ExoPlayer's Format.Builder under its lost name: a = id, l = sampleMimeType, e = selectionFlags,
// d = language, E = accessibilityChannel, o = initializationData.
package g7

class o_2 {
    @JvmField var a: String? = null
    @JvmField var l: String? = null
    @JvmField var e: Int = 0
    @JvmField var d: String? = null
    @JvmField var E: Int = -1
    @JvmField var o: List<ByteArray>? = null
}
