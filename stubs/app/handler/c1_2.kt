// Stand-in for foundation's TextFieldKeyInput under its lost name (a plain one; only the first commit's own library
// lambdas touch it): c = the field's value, f = its selection state (a = the pending selection), d = editable,
// i = the dead-key combiner (a = the pending accent), j = the key mapping (a(event) = the command), g = the offset
// mapping, a = the text layout state (d() = its layout result) and a(commands) = apply edit commands,
// k = onValueChange, h = the undo manager (e = forceNextSnapshot) or null.
package app.handler

import android.view.KeyEvent

class c1_2(@JvmField val c: i3.u_2, @JvmField val k: (Any?) -> Any?) {
    @JvmField val f: Selection = Selection()
    @JvmField val d: Boolean = true
    @JvmField val i: DeadKeys = DeadKeys()
    @JvmField val j: KeyMapping = KeyMapping()
    @JvmField val g: Any? = null
    @JvmField val a: Layout = Layout()
    @JvmField val h: Undo? = null

    fun a(commands: List<*>) {}

    class Selection { @JvmField var a: Any? = null }
    class DeadKeys { @JvmField var a: Int? = null }
    class Command(@JvmField val a_3: Boolean)
    class KeyMapping { fun a(event: KeyEvent): Command? = null }
    class Layout { fun d(): Any? = null }
    class Undo { @JvmField var e: Boolean = false }
}
