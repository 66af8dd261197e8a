// Stand-ins for members whose names are lost, on served classes that app.handler's files call (extensions in the
// callers' package, so their lines stay as given): Paint.e = set its colour (packed).
package app.handler

fun androidx.compose.ui.graphics.Paint.e(color: Long) {
    this.color = z1.s_2.toReal(color)
}
