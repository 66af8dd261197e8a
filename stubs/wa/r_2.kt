// Stand-in for coil's DecodeUtils header constants under their lost names: a = the GIF87a header, b = the GIF89a
// header (coil-gif rewrites the frame delays of sources that start with either).
package wa

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object r_2 {
    @JvmField val a: ByteString = "GIF87a".encodeUtf8()
    @JvmField val b: ByteString = "GIF89a".encodeUtf8()
}
