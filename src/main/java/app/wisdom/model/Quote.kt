package app.wisdom.model

/** A quote with its author. */
data class Quote(val id: String, val text: String, val author: String)
