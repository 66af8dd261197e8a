// Stand-in for a singleton composable lambda holder under its lost name: b = the item that follows
// app.handler.DispatchLambda kind 17's list, which is not in the first commit (it fails when drawn).
package app.ui2

object c2_2 {
    @JvmField
    val b: (Any?, Any?, Any?) -> Any? = { _, _, _ -> error("app.ui2.c2_2.b has no body") }
}
