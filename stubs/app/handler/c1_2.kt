// Stand-in for foundation's TextFieldKeyInput under its lost name (a plain one; only the first commit's own library
// lambdas touch it): c = the field's value, f = its selection state (a = the pending selection), d = editable,
// i = the dead-key combiner (a = the pending accent), j = the key mapping (a(event) = the command), g = the offset
// mapping, a = the text layout state (d() = its layout result; x.b.r.b(action) runs the keyboard action) and
// a(commands) / a(command) = apply edit commands, k = onValueChange, h = the undo manager (e = forceNextSnapshot;
// a / b = the undo and redo heads, c = the stored text length) or null, b = the selection manager, e = single line,
// l = the ime action.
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
    @JvmField val b: s0.x0_2 = s0.x0_2()
    @JvmField val e: Boolean = false
    @JvmField val l: Int = 0

    fun a(commands: List<*>) {}
    fun a(command: Any?) {}

    class Selection { @JvmField var a: Any? = null }
    class DeadKeys { @JvmField var a: Int? = null }
    class Command(@JvmField val a_3: Boolean)
    class KeyMapping { fun a(event: KeyEvent): Command? = null }
    class Ime { fun b(action: Int): Boolean = false }
    class Runner(@JvmField val r: Ime = Ime())
    class Actions(@JvmField val b: Runner = Runner())
    class Layout {
        @JvmField val x = Actions()
        fun d(): Any? = null
    }
    class Undo {
        @JvmField var e: Boolean = false
        @JvmField var a: qa.e_2? = null
        @JvmField var b: qa.e_2? = null
        @JvmField var c: Int = 0
        fun a(value: i3.u_2) {}
    }
}
