package app.ui2

/** The map sheet's opening button's content: the world-map button's label. */
object ButtonContents {
    @JvmField
    val buttonLabel = m1.g_2(ComposeBlocks.ExploreWorldMapButton, false, 1207422364)
}
