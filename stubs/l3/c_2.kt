// Stand-in for Compose ui-text's TypefaceDirtyTracker holder under its lost name: e = the font loader, x = the
// last resolved value.
package l3

class c_2(@JvmField val e: Any?) {
    @JvmField var x: Any? = null
}
