package app.screens

import app.ui2.ScreenComposables

/** The map sheet's close button's content: the close icon. */
object ComposableLambdas {
    @JvmField
    val iconButtonContent = m1.g_2(ScreenComposables.CLOSE_ICON_ALT, false, 588016913)
}
