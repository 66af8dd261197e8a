// Stand-in for a foundation lazy-layout holder under its lost name (plain fields: a = key, c = last index, d is
// cleared on dispose).
package d0

class w_2 {
    @JvmField var a: Any? = null
    @JvmField var c: Int = 0
    @JvmField var d: Any? = null
}
