// Stand-in for ExoPlayer's ParsableByteArray under its lost name: a = bytesLeft, g = readInt, t = readUnsignedByte,
// over a byte array and a read position.
package j7

class o_2(@JvmField var data: ByteArray, @JvmField var limit: Int = data.size) {
    @JvmField var position: Int = 0

    fun a(): Int = limit - position

    fun g(): Int {
        val value = ((data[position].toInt() and 0xff) shl 24) or ((data[position + 1].toInt() and 0xff) shl 16) or
            ((data[position + 2].toInt() and 0xff) shl 8) or (data[position + 3].toInt() and 0xff)
        position += 4
        return value
    }

    fun t(): Int = data[position++].toInt() and 0xff
}
