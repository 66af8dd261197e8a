package screens

/** Stand-in for kotlin-stdlib's two-argument function type under the first commit's readable name: A lazy list's (index, item) lambda, as its key and content providers take it: a two-argument function. */
typealias IndexedItemContent = xi.e_2
