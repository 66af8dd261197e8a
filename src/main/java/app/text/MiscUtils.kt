/*
 * Stateless helpers that depend only on their arguments: float arithmetic, single hash-combining
 * steps whose result can be passed as the next seed, builders that join strings and ints in fixed
 * orders, calls forwarded in a set order, and a lookup from a network-type number to its name.
 */
package app.text

import android.os.Bundle
import c1.h1_2
import c1.m0_2
import c1.u_2
import j7.a_2
import j7.v_2
import k2.d_2
import kotlin.jvm.internal.Intrinsics
import o5.i
import java.util.HashMap

/**
 * There is no clamping, so value 7, inMin 2, scale 10 and outMin 1 give (7-2)*10+1 = 51.
 */
fun mapRange(value: Float, inMin: Float, scale: Float, outMin: Float): Float {
    return (value - inMin) * scale + outMin
}

/**
 * The hash is added before multiplying, and Int overflow wraps silently.
 */
fun combineFloatHash(value: Float, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Seed comes first in this one, and true hashes to 1231 while false hashes to 1237.
 */
fun combineBooleanHash(seed: Int, value: Boolean, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * A Long hash folds its high and low 32 bits together.
 */
fun combineLongHash(value: Long, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun combineIntFieldHash(obj: i, seed: Int, multiplier: Int): Int {
    return (obj.a.hashCode() + seed) * multiplier
}

fun getBundleValue(bundle: Bundle, primary: String, secondary: String, tertiary: String, key: String): Any? {
    return bundle.get(key)
}

fun applyStateAndGetValue(composer: m0_2, flag: Boolean, index: Int, state: h1_2<*>): Any? {
    composer.p(flag)
    composer.c0(index)
    return state.value
}

fun concatIntAndString(value: Int, text: String): String {
    return value.toString() + text
}

/**
 * Appends to the caller's builder, text before value, so builder "x=", value 5 and text "a" give
 * "x=a5".
 */
fun appendIntAndString(value: Int, text: String, builder: StringBuilder): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}

fun concatStringAndInt(text: String, value: Int): String {
    return StringBuilder(text).append(value).toString()
}

/**
 * The second int follows suffix, so ("r", 1, 2, "c") gives "r1c2".
 */
fun buildFourPartString(prefix: String, first: Int, second: Int, suffix: String): String {
    return StringBuilder(prefix).append(first).append(suffix).append(second).toString()
}

fun concatFiveStrings(part1: String, part2: String, part3: String, part4: String, part5: String): String {
    return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString()
}

fun appendFloatAndChar(builder: StringBuilder, value: Float, ch: Char): String {
    builder.append(value)
    builder.append(ch)
    return builder.toString()
}

/**
 * Returns the builder for further appends, so (1, 2, "[", ",", "]") gives "[1,2]".
 */
fun buildIndexedString(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

fun buildIntPairString(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun concatStrings(part1: String, part2: String, part3: String, part4: String, part5: String): StringBuilder {
    return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)
}

/**
 * Checks run from first to fifth, and a throw stops the later ones.
 */
fun requireValidValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    v_2.w(first)
    v_2.w(second)
    v_2.w(third)
    v_2.w(fourth)
    v_2.w(fifth)
}

fun applyTwoSpecs(value: Int, slotComposer: m0_2, slotKey: s2.e_2, shapeComposer: m0_2, shapeKey: s2.d_2) {
    u_2.J(slotComposer, value, slotKey)
    u_2.F(shapeComposer, shapeKey)
}

/**
 * Negative values pass, and only exactly 0 throws.
 */
fun throwIfZero(value: Int, name: String) {
    // 0 stands for a missing value; fail the same way as a null non-null parameter
    if (value == 0) Intrinsics.checkNotNullParameter(null, name)
}

/**
 * The message is prefix then code, so "code=" and 7 give "code=7".
 */
fun reportErrorWithCode(code: Int, prefix: String, tag: String) {
    val message = StringBuilder(prefix).append(code).toString()
    a_2.s(tag, message)
}

/**
 * If key1 equals key2, second overwrites first.
 */
fun putTwoEntries(first: Int, map: HashMap<String, Int>, key1: String, second: Int, key2: String) {
    map.put(key1, first)
    map.put(key2, second)
}

/**
 * The offset is scaled too, so 2, 3, 1 and 0.5 give (2*3+1)*0.5 = 3.5.
 */
fun scaleLinear(value: Float, factor: Float, offset: Float, scale: Float): Float {
    return (value * factor + offset) * scale
}

fun requireValidCodes(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    d_2.a(first)
    d_2.a(second)
    d_2.a(third)
    d_2.a(fourth)
    d_2.a(fifth)
}

/**
 * 0, negatives and values above 6 return the text "null", not a null reference.
 */
fun getNetworkTypeName(value: Int): String {
    return when (value) {
        1 -> "NOT_REQUIRED"
        2 -> "CONNECTED"
        3 -> "UNMETERED"
        4 -> "NOT_ROAMING"
        5 -> "METERED"
        6 -> "TEMPORARILY_UNMETERED"
        else -> "null"
    }
}
