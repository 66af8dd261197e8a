// Stand-in for the holder of the cached database wrapper under its lost name: a is the wrapper, null until made.
package x9

class c_2 {
    @JvmField var a: b_2? = null
}
