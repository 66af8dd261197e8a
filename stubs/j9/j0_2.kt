// Stand-in for navigation's NavOptionsBuilder under its lost name (the real one is final): the fields the
// decompiled builders set.
package j9

class j0_2 {
    // launchSingleTop
    @JvmField var b: Boolean = false
    // restoreState
    @JvmField var c: Boolean = false
    // popUpTo destination id (-1: none)
    @JvmField var d: Int = -1
    // popUpTo { saveState }
    @JvmField var f: Boolean = false
}
