// Stand-in for Play services' TaskApiCall.Builder under its lost name: the call's parts as plain fields, a() builds.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.Feature

class b0_2 {
    /** Whether missing features are resolved automatically. */
    @JvmField var a: Boolean = true

    /** The method key. */
    @JvmField var b: Int = 0

    /** The remote call to run. */
    @JvmField var c: Any? = null

    /** The features the call needs. */
    @JvmField var d: Array<Feature>? = null

    /** build(): the call as configured (its client runs [c]). */
    fun a(): b0_2 {
        checkNotNull(c) { "execute parameter required" }
        return this
    }

    companion object {
        /** TaskApiCall.builder(). */
        fun a(): b0_2 = b0_2()
    }
}
