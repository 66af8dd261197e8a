// Stand-in for a lost-name holder of one platform object in its field b (as Compose's DragAndDropEvent holds the
// android DragEvent): a plain holder. Built with (kind, tag) it is Compose's clipboard EncodeHelper, b its Parcel:
// r = a byte, s = a float, t = a TextUnit (type byte, value), w = a colour (its packed Long).
package vb

import android.os.Parcel

class d_2(@JvmField var b: Any?) {
    constructor(kind: Int, tag: Byte) : this(null)

    private val parcel: Parcel get() = b as Parcel

    fun r(value: Byte) = parcel.writeByte(value)
    fun s(value: Float) = parcel.writeFloat(value)
    fun w(color: Long) = parcel.writeLong(color)

    fun t(textUnit: Long) {
        // The type (0 unspecified, 1 sp, 2 em) in the upper word, the value's float bits in the lower.
        val type = ((textUnit ushr 32) and 0xFF).toInt()
        parcel.writeByte(type.toByte())
        if (type != 0) parcel.writeFloat(Float.fromBits((textUnit and 0xffffffffL).toInt()))
    }
}
