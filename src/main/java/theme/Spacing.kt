package theme

/** The theme's spacing steps, in dp. */
object Spacing {
    /** Inner padding of a card. */
    const val cardPadding = 16f

    /** Padding around a padded content column. */
    const val contentPadding = 16f

    /** Gap between an icon and its text. */
    const val iconGap = 12f
}
