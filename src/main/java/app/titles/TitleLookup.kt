package app.titles

import titles.Title
import titles.TitleCatalog

/** The catalog's title with [id]; null when none is chosen or none matches. */
fun titleFor(id: String?): Title? = TitleCatalog.titles.firstOrNull { it.id == id }
