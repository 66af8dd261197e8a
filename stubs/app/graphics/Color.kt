// Stand-in for Compose ui-graphics' Color companion under an invented readable name: unspecified = the packed value
// of the real Color.Unspecified.
package app.graphics

object Color {
    @JvmField
    val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
