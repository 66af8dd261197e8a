package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** A "G" mark for the sign-in with Google button: an open ring with its crossbar, drawn in the tint. */
val GoogleIcon: ImageVector = ImageVector.Builder("GoogleIcon", 24.dp, 24.dp, 24f, 24f).apply {
    path(stroke = SolidColor(Color.Black), strokeLineWidth = 3f, strokeLineCap = StrokeCap.Round) {
        // The ring from the crossbar's end round the left side, open at the upper right.
        moveTo(20f, 12f)
        arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 17.66f, y1 = 6.34f)
        // The crossbar.
        moveTo(12.5f, 12f)
        lineTo(20f, 12f)
    }
}.build()
