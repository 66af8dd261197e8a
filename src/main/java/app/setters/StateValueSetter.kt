package app.setters

/**
 * A remembered text field's change handler: writes the new text to [state]. [kind] tells the fields apart
 * (15 the new username, 24 the message being written); each writes the same way.
 */
class StateValueSetter(
    private val state: c1.h1_2<Any?>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(text: String) {
        state.value = text
    }
}
