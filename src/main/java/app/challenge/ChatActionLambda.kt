/*
 * Runs one of three deferred actions, picked by `$kind`. Each action casts the four captured
 * fields to the types it needs, and those types do not follow the field names. Kind 0 calls a(0)
 * on `$source` and then may start a cosmetics coroutine on the view model. Kind 1 copies a direct
 * message to the system clipboard, storing each styled range as a Base64 annotation on the copied
 * text, and then launches a follow-up coroutine on the captured scope. Any other kind reads a map
 * state's current label and node and passes them, with the captured values, to xf.t0.
 */
package app.challenge

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

import com.solleza.strengthbuilder.model.DirectMessage

import app.cosmetics.model.CosmeticCategory
import app.cosmetics.model.CosmeticItem
import app.cosmetics.CosmeticsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.ui2.ActionCoroutine

import viewmodelutils.ViewModelLauncher

// One class for several captured lambdas; `$kind` selects which one runs.
class ChatActionLambda(
    @JvmField val `$source`: Any?,
    @JvmField val `$childProgress`: Any?,
    @JvmField val `$onPurchase`: Any?,
    @JvmField val `$isDark`: Any?,
    @JvmField val `$kind`: Int,
) : xi.a_2 {
    /**
     * Each branch decides what the captured fields mean. If a field holds an object of a different
     * type than the branch expects, the cast throws ClassCastException when the action runs, not
     * when the object is built.
     */
    override fun invoke(): Any? {
        return when (`$kind`) {
            0 -> {
                val cosmeticsVm = `$onPurchase` as CosmeticsViewModel
                (`$source` as h2.c_2).a(0)
                val item = `$childProgress` as CosmeticItem
                // A default item is applied with the captured category and a null id. A
                // non-default item that is unlocked is applied with its own category and id. A
                // locked, non-default item starts no coroutine, so nothing happens beyond the
                // earlier a(0) call.
                if (item.isDefault) {
                    val category = `$isDark` as CosmeticCategory
                    ViewModelLauncher.launch(cosmeticsVm, ActionCoroutine(cosmeticsVm, category, null, null, 20))
                } else if (item.isUnlocked) {
                    val category = item.category
                    val id = item.id
                    ViewModelLauncher.launch(cosmeticsVm, ActionCoroutine(cosmeticsVm, category, id, null, 20))
                }
                Unit
            }
            1 -> {
                val clipboard = `$source` as t2.c1_2
                val text = (`$childProgress` as DirectMessage).text
                // `sequence` starts as the plain text and is swapped for a SpannableString only
                // when styled ranges exist, so a message with no styles is copied as plain text.
                var sequence: CharSequence = text
                val annotated = d3.g_2(text)
                val manager: ClipboardManager = (clipboard as t2.j_2).nativeClipboard
                // An empty fallback, so that a null style list and an empty style list both skip
                // the encoding block.
                var spanStyles: List<*> = emptyList<Any?>()
                val styles: List<*>? = annotated.c
                // Styled ranges go into the clip as encoded annotations
                if (!(styles ?: spanStyles).isEmpty()) {
                    val spannable = SpannableString(sequence)
                    // One encoder and one Parcel slot are reused for every range. The Parcel
                    // obtained here is recycled at the start of the first loop pass, and every
                    // pass then obtains a fresh one, so each annotation holds only that range's
                    // attributes.
                    val encoder = vb.d_2(21, 0.toByte())
                    encoder.b = Parcel.obtain()
                    if (styles != null) {
                        spanStyles = styles
                    }
                    // Each range holds its style in a and its start and end offsets in b and c;
                    // the offsets become the span bounds.
                    val size = spanStyles.size
                    for (i in 0 until size) {
                        val range = spanStyles[i] as d3.e_2<*>
                        val style = range.a as d3.f0_2
                        val start = range.b
                        val end = range.c
                        (encoder.b as Parcel).recycle()
                        encoder.b = Parcel.obtain()
                        val foreground = style.a
                        val background = style.l
                        val letterSpacing = style.h
                        val fontSize = style.b
                        val color = foreground.b()
                        val unspecifiedColor = z1.s_2.g
                        // Each attribute is written only when it is set, as a one-byte tag from 1
                        // to 12 followed by its value, so unset attributes add no bytes. Tag 1,
                        // the foreground colour, is written only when it differs from the
                        // unspecified colour.
                        if (!z1.s_2.d(color, unspecifiedColor)) {
                            encoder.r(1)
                            encoder.w(style.a.b())
                        }
                        val unspecifiedUnit = p3.o_2.c
                        // Font size (tag 2) and, further down, letter spacing (tag 7) are both
                        // skipped when their unit equals the same unspecified unit.
                        val fontSizeUnspecified = p3.o_2.a(fontSize, unspecifiedUnit)
                        var synthesis = 2
                        if (!fontSizeUnspecified) {
                            encoder.r(2)
                            encoder.t(fontSize)
                        }
                        val fontWeight = style.c
                        if (fontWeight != null) {
                            encoder.r(3)
                            val weight = fontWeight.a
                            (encoder.b as Parcel).writeInt(weight)
                        }
                        val fontStyle = style.d
                        if (fontStyle != null) {
                            val styleValue = fontStyle.a
                            encoder.r(4)
                            // The condition reduces to styleValue != 1. Byte 1 is written only for
                            // value 1; value 0 and every other value become byte 0.
                            encoder.r(if (styleValue == 0 || styleValue != 1) 0.toByte() else 1.toByte())
                        }
                        val fontSynthesis = style.e
                        if (fontSynthesis != null) {
                            val synthesisValue = fontSynthesis.a
                            encoder.r(5)
                            // Synthesis values map to bytes as follows: 0 gives 0, 65535 gives 1,
                            // 1 gives 2, 2 gives 3, and anything else gives 0. Value 1 keeps the
                            // starting value of 2, which is reset for every range.
                            if (synthesisValue != 0) {
                                if (synthesisValue == 65535) {
                                    synthesis = 1
                                } else if (synthesisValue != 1) {
                                    if (synthesisValue == 2) {
                                        synthesis = 3
                                    } else {
                                        synthesis = 0
                                    }
                                }
                            } else {
                                synthesis = 0
                            }
                            encoder.r(synthesis.toByte())
                        }
                        val featureSettings = style.g
                        if (featureSettings != null) {
                            encoder.r(6)
                            (encoder.b as Parcel).writeString(featureSettings)
                        }
                        if (!p3.o_2.a(letterSpacing, unspecifiedUnit)) {
                            encoder.r(7)
                            encoder.t(letterSpacing)
                        }
                        val baselineShift = style.i
                        if (baselineShift != null) {
                            val multiplier = baselineShift.a
                            encoder.r(8)
                            encoder.s(multiplier)
                        }
                        val transform = style.j
                        if (transform != null) {
                            encoder.r(9)
                            encoder.s(transform.a)
                            encoder.s(transform.b)
                        }
                        if (!z1.s_2.d(background, unspecifiedColor)) {
                            encoder.r(10)
                            encoder.w(background)
                        }
                        val decoration = style.m
                        if (decoration != null) {
                            encoder.r(11)
                            val mask = decoration.a
                            (encoder.b as Parcel).writeInt(mask)
                        }
                        val shadow = style.n
                        if (shadow != null) {
                            encoder.r(12)
                            encoder.w(shadow.a)
                            val offset = shadow.b
                            // The offset Long packs two floats. Its high 32 bits become the first
                            // float and its low 32 bits the second, and shadow.c is written after
                            // them.
                            encoder.s(Float.fromBits((offset shr 32).toInt()))
                            encoder.s(Float.fromBits((offset and 0xffffffffL).toInt()))
                            encoder.s(shadow.c)
                        }
                        // The marshalled Parcel bytes are Base64-encoded so they fit in the string
                        // value of an Annotation that spans start to end.
                        val encoded = Base64.encodeToString((encoder.b as Parcel).marshall(), 0)
                        spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                    }
                    sequence = spannable
                }
                // The clip is made with newPlainText, but when styles exist it carries the
                // spannable, so the annotations travel with the text.
                manager.setPrimaryClip(ClipData.newPlainText("plain text", sequence))
                val scope = `$onPurchase` as CoroutineScope
                val snackbarState = `$isDark` as x0.l7_2?
                scope.launch(block = c0.z_2(snackbarState, null, 15) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            else -> {
                // The label and node are read from b.value and c.value when the action runs, not
                // when it was created, so the call sees their latest values.
                val mapState = `$source` as xf.z0_2
                val label = mapState.b.value as String?
                val node = mapState.c.value as xf.g_2?
                val map = `$childProgress` as ud.a_2?
                val density = `$onPurchase` as p3.c_2?
                val layoutDirection = `$isDark` as p3.m_2?
                xf.t0(map, node, label, density, layoutDirection)
            }
        }
    }
}
