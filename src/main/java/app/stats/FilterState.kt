package app.stats

/** A list filter's choice: its category, range and sort, handed together to the filter's callback. */
data class FilterState(val category: Any?, val range: Any?, val sort: Any?)
