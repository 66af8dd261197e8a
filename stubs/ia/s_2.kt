// Stand-in for a lost-name class into which R8 outlined short library calls; C = material-icons'
// Icons.AutoMirrored.Filled.ArrowBack (as the f2.f_2 holder the decompiled icon calls take); e = an app composable
// R8 moved here (a label over a value in a colour), written with real Compose.
package ia

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import x0.color
import x0.compose
import x0.mod

object s_2 {
    // synthesizeTypeface(synthesis, typeface, font, weight, style): the app's fonts carry their own weights and
    // styles, so the typeface is used as loaded
    @JvmStatic
    fun V(synthesis: Int, typeface: Any?, font: Any?, weight: Any?, style: Int): Any? = typeface

    @JvmStatic
    fun C(): f2.f_2 = f2.f_2.of(Icons.AutoMirrored.Filled.ArrowBack)

    // A small stat: [label] over [value] in [color] (packed), in [modifier]
    @JvmStatic
    fun e(label: String, value: String, color: Long, modifier: androidx.compose.ui.Modifier?, composer0: androidx.compose.runtime.Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-600281330)
        composer.compose {
            androidx.compose.foundation.layout.Column(mod(modifier)) {
                androidx.compose.material3.Text(label, fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
                androidx.compose.material3.Text(value, color = color(color), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            }
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = app.ui2.ProgressBarContent(label, value, color, s1.q_2.of(mod(modifier)), changed)
        }
    }
}
