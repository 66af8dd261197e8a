package data

/** A title over a subtitle, shown on two lines (the subtitle's line stays even when it is empty). */
data class TwoLineText(val title: String, val subtitle: String = "")
