package app.styling

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.RouteTarget
import app.profile.UpdateRequest
import components.SharedComponents
import app.profile.ProfileTitle

/**
 * [text] in [style] and [color], or drawn with the [nameColor] gradient when it has one (the identity's text
 * gradient); the gradient fades in and out while [animate] (the page stops it while it scrolls).
 */
@Composable
fun StyledText(
    text: String,
    color: Color,
    style: TextStyle,
    nameColor: UpdateRequest? = null,
    font: FontFamily? = null,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    animate: Boolean = false,
) {
    val brush = SharedComponents.brushOf(nameColor)
    val shimmer = if (brush != null && animate) {
        rememberInfiniteTransition("name").animateFloat(0.75f, 1f, infiniteRepeatable(tween(1600, easing = LinearEasing), RepeatMode.Reverse), "alpha").value
    } else 1f
    Text(
        text,
        Modifier.alpha(shimmer),
        style = if (brush != null) style.copy(brush = brush) else style.copy(color = color),
        fontFamily = font,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/** The name effect's colours as a faint glow behind what it modifies; none for NONE. */
fun Modifier.nameEffect(effect: RouteTarget): Modifier {
    val brush = SharedComponents.brushOf(effect) ?: return this
    return background(brush, RoundedCornerShape(16.dp), alpha = 0.18f)
}

/** The walker's title as a small badge in its rarity's colour. */
@Composable
fun TitleBadge(title: ProfileTitle, modifier: Modifier?, font: FontFamily?, animate: Boolean) {
    val color = Color(title.rarity.color.toULong())
    Text(
        title.label,
        (modifier ?: Modifier).background(color.copy(alpha = 0.16f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = font,
    )
}

/** The status line under a walker's name. */
@Composable
fun StatusLine(text: String?, modifier: Modifier?, animate: Boolean) {
    Text(text.orEmpty(), modifier ?: Modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontStyle = FontStyle.Italic)
}
