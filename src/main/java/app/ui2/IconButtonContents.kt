package app.ui2

/** The content of the button that turns a map option off: the close icon. */
object IconButtonContents {
    @JvmField
    val icon = m1.g_2(ScreenComposables.CLOSE_ICON, false, -1934150782)
}
