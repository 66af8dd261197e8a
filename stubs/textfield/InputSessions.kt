// Stand-in for Compose foundation's text input session helpers under an invented readable name: stop a session.
package textfield

object InputSessions {
    @JvmStatic
    fun stop(state: TextFieldState) {
    }
}
