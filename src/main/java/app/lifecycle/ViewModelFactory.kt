/*
 * Builds the requested model by passing i.g(modelClass) to f_2.x and returning the result.
 */
package app.lifecycle

import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import kotlin.jvm.internal.e_2
import app.shared.f_2
import app.maps.util.i

object ViewModelFactory : g1_2 {
    override fun b(modelClass: e_2, extras: a7.c_2): e1_2 = f_2.x(i.g(modelClass))
}
