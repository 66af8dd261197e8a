// Stand-in for Compose ui-text's TypefaceSpan under its lost name: applies the typeface (kind unused).
package g3

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class b_2(@JvmField val a: Typeface, @JvmField val b: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = a }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = a }
}
