// Stand-in for Compose ui-text's TypefaceRequestCache under its lost name: a = its lock, b = the results by request
// (o.r_2).
package qa

class l_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    // As a text field's EditProcessor (app.handler.DispatchLambda kind 2): apply(commands) = the value (plain).
    fun a(commands: List<*>): i3.u_2 = a as? i3.u_2 ?: i3.u_2("")
}
