// Stand-in for Compose runtime-saveable's SaveableHolder (rememberSaveable's holder, a SaverScope) under its lost
// name: a = saver, b = registry, c = key, d = value, e = inputs, f = the registry entry; b() registers again (plain:
// this holder is only read by the first commit's copies, the app's rememberSaveable is the real one).
package p1

class b_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    fun b() {
    }
}
