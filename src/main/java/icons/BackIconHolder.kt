package icons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show

/** Small shared pieces the decompiled code reaches by one name: the back icon, a blank-string check, a trend line. */
object BackIconHolder {
    /** The back arrow of the top bars. */
    @JvmStatic
    fun getIcon(): f2.f_2 = f2.f_2.of(Icons.AutoMirrored.Filled.ArrowBack)

    /** The same back arrow, under the name the profile screens call. */
    @JvmStatic
    fun backIcon(): f2.f_2 = getIcon()

    /** The same back arrow, under the name the top bars' icon slots call. */
    @JvmStatic
    fun getBackIcon(): f2.f_2 = getIcon()

    /** True for null or "" (Guava's Strings.isNullOrEmpty, as gRPC reads its settings). */
    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean = s.isNullOrEmpty()

    /**
     * A line through [values] (numbers, oldest first) in [color], scaled between their smallest and largest value,
     * 48 dp high unless [modifier] says otherwise; fewer than two values draw nothing.
     */
    @JvmStatic
    fun render(values: List<*>, color: Long, modifier: Any?, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1433106150)
        trendLine(values, color, modifier, composer)
        composer.t()?.d = app.export.DeferredContent(changed, 0, color, values, s1.q_2.of(modifierOf(modifier)))
    }

    private fun trendLine(values: List<*>, color: Long, modifier: Any?, composer: Composer) = composer.show {
        val points = values.mapNotNull { (it as? Number)?.toFloat() }
        Canvas(modifierOf(modifier).fillMaxWidth().height(48.dp)) {
            if (points.size < 2) return@Canvas
            val min = points.min()
            val span = (points.max() - min).takeIf { it > 0f } ?: 1f
            val step = size.width / (points.size - 1)
            val path = Path()
            points.forEachIndexed { i, v ->
                val o = Offset(i * step, size.height - (v - min) / span * size.height)
                if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
            }
            drawPath(path, colorOf(color), style = Stroke(width = 3f, cap = StrokeCap.Round))
        }
    }
}
