// Stand-in for foundation's drag delta under its lost name (a plain one; only the first commit's own library lambdas
// read it): a = the offset (x high, y low, as float bits); a(change) = this delta with the change's position added.
package v

class c1_2(@JvmField val a: Long) {
    fun a(change: g1_2.Change): c1_2 {
        val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((change.a shr 32).toInt())
        val y = Float.fromBits((a and 0xffffffffL).toInt()) + Float.fromBits((change.a and 0xffffffffL).toInt())
        return c1_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}
