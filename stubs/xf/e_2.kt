// Stand-in for maps-compose's pending camera move (a camera update awaiting a map) under its lost name: only typed.
package xf

open class e_2
