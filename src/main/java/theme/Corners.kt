package theme

/** Corner radii (dp) shared by the screens' small pieces. */
object Corners {
    /** The rounded corners of a small icon tile. */
    const val radius: Float = 10f
}
