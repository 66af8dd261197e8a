// Stand-in for foundation's text context menu's process-text items under their lost name (plain): a(builder,
// context, editable, text, selection) adds none.
package i0

import android.content.Context

object b_2 {
    @JvmStatic
    fun a(builder: j0.a_2, context: Context, editable: Boolean, text: String, selection: Long) {}
}
