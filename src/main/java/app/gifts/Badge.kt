package app.gifts

/** A badge on a profile, as its public profile document holds it: the badges are untyped there. */
typealias Badge = Any
