// Stand-in for a library release callback under a readable lost name: a function of no arguments.
package app.runtime

typealias ReleaseAction = () -> Any?
