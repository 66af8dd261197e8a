package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.CardStyle
import app.profile.IdentityPalette
import app.profile.PaletteMode
import app.profile.ProfileTitle
import app.profile.RouteTarget
import app.profile.UpdateRequest
import app.ui3.colorOf
import app.ui3.modifierOf
import app.ui3.show

/**
 * The identity pieces shared by the profile and settings screens (a name drawn with its effect or gradient, a
 * badge, a title card), in the form their decompiled callers reach them: composer and change flags by hand, each
 * handing its restart block (app.action's invokers) to the restart scope.
 */
object SharedComponents {
    /**
     * [text] in [color] (unspecified: the theme's), drawn with the [gradient] brush when it has one, else with the
     * [effect]'s; [padding] around it, [weight], at most [maxLines] lines (0: no limit), ellipsised when
     * [overflow] is 2, wrapping when [softWrap].
     */
    @JvmStatic
    fun GradientText(
        text: String, modifier: ui.Modifier2?, color: Long, effect: RouteTarget?, gradient: UpdateRequest?,
        padding: layout.ContentPadding?, weight: FontWeight?, maxLines: Int, overflow: Int, softWrap: Boolean,
        composer0: Composer, changed: Int, defaults: Int,
    ) {
        val composer = c1.m0_2.of(composer0).e0(-1436925810)
        composer.show {
            val brush = brushOf(gradient) ?: paletteOf(effect)?.let { paletteBrush(it) }
            val tint = if (color == Color.Unspecified.value.toLong()) MaterialTheme.colorScheme.onSurface else colorOf(color)
            Text(
                text,
                modifierOf(modifier).padding(padding ?: PaddingValues(0.dp)),
                style = if (brush != null) TextStyle(brush = brush) else TextStyle(color = tint),
                fontWeight = weight,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = softWrap,
            )
        }
        composer.t()?.d = app.action.ActionInvoker(
            text, modifier, color, effect, gradient, padding, weight, maxLines, overflow, softWrap, changed, defaults,
        )
    }

    /** [text] as a small rounded badge, in the accent colours when [highlighted]. */
    @JvmStatic
    fun ActivityBadge(text: String, modifier: ui.Modifier2?, highlighted: Boolean, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(1912580265)
        composer.show {
            val colors = MaterialTheme.colorScheme
            Text(
                text,
                modifierOf(modifier).clip(RoundedCornerShape(8.dp))
                    .background(if (highlighted) colors.primaryContainer else colors.surfaceVariant)
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = if (highlighted) colors.onPrimaryContainer else colors.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        composer.t()?.d = app.action.CommentInvoker(text, modifier, highlighted, changed)
    }

    /** A card showing [title]'s label and rarity on the [style] gradient; its border lights up when [selected]. */
    @JvmStatic
    fun AnimatedCard(title: ProfileTitle, modifier: ui.Modifier2?, style: UpdateRequest?, selected: Boolean, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-322749013)
        composer.show {
            val colors = MaterialTheme.colorScheme
            val border by animateColorAsState(if (selected) colors.primary else colors.outlineVariant, label = "border")
            Card(
                modifierOf(modifier).fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = colors.surfaceVariant),
                border = BorderStroke(if (selected) 2.dp else 1.dp, border),
            ) {
                val brush = brushOf(style)
                Column(
                    (if (brush != null) Modifier.background(brush) else Modifier).fillMaxWidth().padding(14.dp),
                ) {
                    Text(title.label, fontWeight = FontWeight.Bold, color = if (brush != null) Color.White else colors.onSurface)
                    Text(title.rarity.toString(), fontSize = 12.sp, color = if (brush != null) Color.White else colors.onSurfaceVariant)
                }
            }
        }
        composer.t()?.d = app.action.SwitchInvoker(title, modifier, style, selected, changed, 0)
    }

    // The identity page's card (ProfileComposable): its background, the name, the title badge and the flag.

    /** [modifier] dressed as the identity card in [style] (the card-style chips). */
    @JvmStatic
    fun cardStyleBackground(modifier: androidx.compose.ui.Modifier, style: CardStyle): s1.q_2 {
        val shape = RoundedCornerShape(18.dp)
        val dressed = when (style) {
            CardStyle.DEFAULT -> modifier.background(Color(0x14FFFFFF), shape)
            CardStyle.GLASS -> modifier.background(Color(0x22FFFFFF), shape).border(1.dp, Color(0x44FFFFFF), shape)
            CardStyle.MINIMAL -> modifier.border(1.dp, Color(0x33FFFFFF), shape)
            CardStyle.NEON -> modifier.border(2.dp, Color(0xFF00E5FF), shape)
            CardStyle.TRADING_CARD -> modifier.background(Brush.linearGradient(listOf(Color(0xFF5B247A), Color(0xFF1BCEDF))), shape)
            // A brown tint over the page: the name is in the theme's text colour, dark in the light theme.
            CardStyle.JOURNAL -> modifier.background(Color(0x663B2F22), shape)
        }
        return s1.q_2.of(dressed.padding(14.dp))
    }

    /** The walker's [name] in [style] and [weight], drawn with the [gradient] brush when it has one, else the [effect]'s, else in [color]. */
    @JvmStatic
    fun profileName(
        name: String, modifier: Any?, color: Long, effect: RouteTarget?, gradient: UpdateRequest?, style: Any?, weight: Any?,
        maxLines: Int, overflow: Int, softWrap: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = composer.show {
        val brush = brushOf(gradient) ?: paletteOf(effect)?.let { paletteBrush(it) }
        val base = x0.textStyleOf(style) ?: TextStyle()
        Text(
            name,
            modifierOf(modifier),
            style = if (brush != null) base.copy(brush = brush) else base.copy(color = colorOf(color)),
            fontWeight = x0.fontWeightOf(weight),
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap,
        )
    }

    /** [title]'s label as a badge, in the [gradient] when it has one. */
    @JvmStatic
    fun titleBadge(title: ProfileTitle, modifier: Any?, gradient: UpdateRequest?, animate: Boolean, composer: Composer, changed: Int) =
        composer.show {
            val brush = brushOf(gradient)
            Text(
                title.label,
                modifierOf(modifier).clip(RoundedCornerShape(8.dp)).background(Color(title.rarity.color.toULong()).copy(alpha = 0.18f))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                style = if (brush != null) TextStyle(brush = brush) else TextStyle(color = Color(title.rarity.color.toULong())),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

    /** The flag and code of the country [code]. */
    @JvmStatic
    fun countryFlag(code: String?, modifier: Any?, animate: Boolean, composer: Composer, changed: Int) =
        composer.show { Text(app.profile.toFlagEmoji(code) + " " + code.orEmpty(), modifierOf(modifier), fontSize = 13.sp) }

    // The settings chips' gradients and name effects as brushes; NONE (or null) has none.
    fun brushOf(gradient: UpdateRequest?): Brush? = when (gradient) {
        UpdateRequest.SUNSET -> Brush.horizontalGradient(listOf(Color(0xFFFF7E5F), Color(0xFFFEB47B)))
        UpdateRequest.GALAXY -> Brush.horizontalGradient(listOf(Color(0xFF5B247A), Color(0xFF1BCEDF)))
        UpdateRequest.OCEAN -> Brush.horizontalGradient(listOf(Color(0xFF2193B0), Color(0xFF6DD5ED)))
        UpdateRequest.FIRE -> Brush.horizontalGradient(listOf(Color(0xFFF12711), Color(0xFFF5AF19)))
        else -> null
    }

    fun brushOf(effect: RouteTarget?): Brush? = paletteOf(effect)?.let { Brush.horizontalGradient(it.colors) }

    /** The name effects' colours (the first commit's IdentityPalette): how they move and how fast; NONE has none. */
    fun paletteOf(effect: RouteTarget?): IdentityPalette? = when (effect) {
        RouteTarget.RAINBOW -> IdentityPalette(
            listOf(Color.Red, Color(0xFFFF9800), Color.Yellow, Color.Green, Color.Blue, Color(0xFF9C27B0)), PaletteMode.ANIMATED, 3000,
        )
        RouteTarget.NEON_PULSE -> IdentityPalette(listOf(Color(0xFF00E5FF), Color(0xFFFF00E5)), PaletteMode.ANIMATED, 1400)
        RouteTarget.GOLD_SHIMMER -> IdentityPalette(listOf(Color(0xFFB8860B), Color(0xFFFFD700), Color(0xFFB8860B)), PaletteMode.ANIMATED, 2200)
        RouteTarget.AURORA -> IdentityPalette(listOf(Color(0xFF00C9A7), Color(0xFF845EC2)), PaletteMode.ANIMATED, 4000)
        RouteTarget.SPARKLE -> IdentityPalette(listOf(Color.White, Color(0xFFFFF59D), Color.White), PaletteMode.STATIC, 0)
        else -> null
    }

    /** [palette]'s colours across the text, sliding along it once every durationMs when animated. */
    @Composable
    fun paletteBrush(palette: IdentityPalette): Brush {
        val shift = if (palette.mode == PaletteMode.ANIMATED) {
            rememberInfiniteTransition("palette")
                .animateFloat(0f, 1f, infiniteRepeatable(tween(palette.durationMs, easing = LinearEasing)), "shift").value
        } else 0f
        return Brush.horizontalGradient(palette.colors, startX = -600f * shift, endX = 600f * (1f - shift), tileMode = TileMode.Mirror)
    }
}
