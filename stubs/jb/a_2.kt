// Stand-in for Coil's CrossfadeTransition.Factory under its lost name: hands on to Coil's own, crossfading over
// the given milliseconds.
package jb

import coil.transition.CrossfadeTransition
import coil.transition.Transition

class a_2(durationMillis: Int) : Transition.Factory by CrossfadeTransition.Factory(durationMillis)
