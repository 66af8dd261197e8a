// Stand-in for Compose foundation's TextLayoutResultProxy under an invented readable name: the laid-out text and the
// cursor box at an offset.
package textfield

open class LayoutResultHolder(@JvmField val result: Result = Result()) {
    open class Result(@JvmField val layoutInput: Input = Input()) {
        open fun cursorBounds(offset: Int): geometry.Bounds = geometry.Bounds(0f, 0f, 1f, 16f)
    }

    class Input(@JvmField val text: Text = Text())
    class Text(@JvmField val content: String = "")
}
