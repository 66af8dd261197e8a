// Stand-in for Compose ui's PointerInputChange under a second readable name: app.anim's (the real one).
package app.pointer

typealias PointerChange = app.anim.PointerChange
