package theme

/** Shared sizes of the shop's buttons, in dp. */
object Dimens {
    /** The coin icon beside a price. */
    const val iconSize: Float = 18f
}
