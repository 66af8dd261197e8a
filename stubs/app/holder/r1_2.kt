// Stand-in for animation-core's TransitionState under its lost name: l() = the current state.
package app.holder

abstract class r1_2 {
    abstract fun l(): Any?
}
