// Stand-in for navigation's NavBackStackEntry under its lost name (the real one is final): holds the real entry;
// a() = arguments, b = destination. of() wraps the entry real NavHost hands a destination's content.
package j9

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class k_2 private constructor(@JvmField val real: NavBackStackEntry) {
    fun a(): Bundle? = real.arguments

    val b: NavDestination get() = real.destination

    override fun equals(other: Any?): Boolean = other is k_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(entry: NavBackStackEntry): k_2 = k_2(entry)
    }
}
