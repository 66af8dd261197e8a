// Stand-in for foundation's key-command lambda under its lost name (command, key input, consumed ref, kind): applies
// the command to a TextPreparedSelection (a plain one: the selection is left as it is).
package app.handler

class g_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(selection: Any?): Any? = Unit
}
