// Stand-in for foundation's tap gesture callback under a readable name (ActionLambda kind 14 runs it on a press).
package app.handler

class TapAction(private val action: () -> Unit) {
    fun invoke() = action()
}
