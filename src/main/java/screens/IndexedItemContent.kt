package screens

/** A lazy list's (index, item) lambda, as its key and content providers take it: a two-argument function. */
typealias IndexedItemContent = xi.e_2
