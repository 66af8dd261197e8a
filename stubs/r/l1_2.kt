// Stand-in for animation-core's Transition.DeferredAnimation under its lost name.
package r

class l1_2
