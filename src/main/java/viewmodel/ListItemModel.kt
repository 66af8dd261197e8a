package viewmodel

/** One row of a plain list: a headline and an optional supporting line. */
data class ListItemModel(val title: String, val subtitle: String = "")
