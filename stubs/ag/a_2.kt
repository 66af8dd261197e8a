// Stand-in for Okio's ByteString under its lost name: x encodes a string's UTF-8 bytes (handing on to okio),
// field a holds the bytes.
package ag

class a_2(@JvmField val a: ByteArray) {
    companion object {
        @JvmStatic
        fun x(text: String): a_2 = a_2(with(okio.ByteString) { text.encodeUtf8() }.toByteArray())
    }
}
