package app.text

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The facade the decompiled callers name (MiscUtils.x): the small string, hash, maths and composer-node helpers
 * they use. The given MiscUtils.kt holds the same kind of helpers as top-level functions (class MiscUtilsKt).
 */
object MiscUtils {
    @JvmStatic
    fun concatStringAndInt(text: String, value: Int): String = text + value

    /** [value] followed by [suffix], e.g. (3.2, " km") gives "3.2 km". */
    @JvmStatic
    fun join(value: Any?, suffix: String): String = value.toString() + suffix

    /** (hash of [value] + [seed]) * [multiplier], the step data classes use to combine field hashes. */
    @JvmStatic
    fun combineLongHash(value: Long, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    /** (value * factor + offset) * scale. */
    @JvmStatic
    fun scaleLinear(value: Float, factor: Float, offset: Float, scale: Float): Float = (value * factor + offset) * scale

    /** Logs a warning "[prefix][code]" under [tag]. */
    @JvmStatic
    fun reportErrorWithCode(code: Int, prefix: String, tag: String) {
        Log.w(tag, prefix + code)
    }

    // --- node updates: set the compound key hash on the node being emitted, then run the hash-applying block ---

    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, set: Function2<*, *, *>, applyComposer: Composer, apply: Function1<*, *>) {
        c1.u_2.J(composer, hash, set)
        c1.u_2.F(applyComposer, apply)
    }

    @JvmStatic
    fun setKeyHashAndInit(hash: Int, composer: Composer, set: Function2<*, *, *>, applyComposer: Composer, init: Function1<*, *>) =
        setKeyHash(hash, composer, set, applyComposer, init)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, set: Function2<*, *, *>, applyComposer: Composer, apply: Function1<*, *>) =
        setKeyHash(hash, composer, set, applyComposer, apply)

    @JvmStatic
    fun applyTwoSpecs(hash: Int, composer: Composer, set: Function2<*, *, *>, applyComposer: Composer, apply: Function1<*, *>) =
        setKeyHash(hash, composer, set, applyComposer, apply)

    /** Closes the current group (a node when [isNode]), opens the group [key] and reads [state]. */
    @JvmStatic
    fun applyStateAndGetValue(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    @JvmStatic
    fun endGroupAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        applyStateAndGetValue(composer, isNode, key, state)

    /** The node's key hash set, then its block run (MiscUtilsKt.applyTwoSpecs). */
    @JvmStatic
    fun applyTwoSpecs(value: Int, slotComposer: c1.m0_2, slotKey: s2.e_2, shapeComposer: c1.m0_2, shapeKey: s2.d_2) =
        app.text.applyTwoSpecs(value, slotComposer, slotKey, shapeComposer, shapeKey)
}
