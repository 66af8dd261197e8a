@file:Suppress("UNCHECKED_CAST")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The building blocks the app's screen facades share (AppUi, AppHelpers, DateSeparator, WidgetUtils...), and the
// plumbing that lets decompiled callers (a composer and changed flags passed by hand, lost-name values) use them.

// --- plumbing ---

/** Runs real composables on a composer handed over by a decompiled caller. */
internal fun Composer.show(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 0)
}

/** A modifier as the decompiled code passes it: a real one, a lost-name wrapper, or null / the empty one. */
internal fun modifierOf(m: Any?): Modifier = when (m) {
    is s1.ModifierWrapper -> m.real
    is Modifier -> m
    else -> Modifier
}

/** A colour packed in a Long (Color's value bits), as decompiled callers pass colours. */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** An icon as handed over: a real ImageVector or the lost-name holder of one; null for anything else. */
internal fun iconOf(icon: Any?): ImageVector? = when (icon) {
    is ImageVector -> icon
    is f2.f_2 -> icon.real
    else -> null
}

/** A first-commit content lambda (composer, changed) as real composable content. */
internal fun contentOf(f: Any?): @Composable () -> Unit {
    if (f == null) return {}
    val g = object : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, changed: Int) {
            (f as Function2<Any?, Any?, Any?>).invoke(c1.m0_2.of(c), changed)
        }
    }
    return g as @Composable () -> Unit
}

/** A first-commit content lambda with a column receiver (scope, composer, changed), or a plain one. */
internal fun columnContentOf(f: Any?): @Composable ColumnScope.() -> Unit {
    val g = object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, c: Composer, changed: Int) {
            when (f) {
                null -> Unit
                is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(z.u_2.of(scope), c1.m0_2.of(c), changed)
                else -> (f as Function2<Any?, Any?, Any?>).invoke(c1.m0_2.of(c), changed)
            }
        }
    }
    return g as @Composable ColumnScope.() -> Unit
}

/** Calls a first-commit callback of any arity-0 kind. */
internal fun call0(f: Any?) {
    (f as? Function0<*>)?.invoke()
}

internal fun call1(f: Any?, a: Any?) {
    (f as? Function1<Any?, *>)?.invoke(a)
}

// --- shared pieces ---

/** A rounded surface card, tinted by the theme, holding a padded column. */
@Composable
internal fun PanelCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** A section heading in the accent colour, with an optional trailing element. */
@Composable
internal fun SectionHeading(title: String, modifier: Modifier = Modifier, trailing: (@Composable () -> Unit)? = null) {
    Row(
        modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground,
        )
        trailing?.invoke()
    }
}

/** A small card with an icon, a big value (with its unit) and a label under it, all tinted by [tint]. */
@Composable
internal fun StatTileView(icon: ImageVector?, value: String, unit: String, label: String, tint: Color, modifier: Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = tint.copy(alpha = 0.10f)),
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            }
            Row(verticalAlignment = Alignment.Bottom) {
                Text(value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = tint, maxLines = 1)
                if (unit.isNotEmpty()) {
                    Spacer(Modifier.width(3.dp))
                    Text(unit, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(bottom = 3.dp))
                }
            }
            Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The modifier a stat tile takes inside a row: an equal share of the row's width. */
internal fun RowScope.share(): Modifier = Modifier.weight(1f)

/** A label and value above a progress bar in [tint]. */
@Composable
internal fun LabeledProgress(label: String, value: String, progress: Float, tint: Color, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f), fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = tint)
        }
        LinearProgressIndicator(
            progress = { progress.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = tint,
            trackColor = tint.copy(alpha = 0.15f),
        )
    }
}

/** A round avatar showing the first letter of [name] (or "?") on the accent colour. */
@Composable
internal fun InitialCircle(name: String, size: Int = 40, modifier: Modifier = Modifier) {
    val initial = name.trim().take(1).uppercase().ifEmpty { "?" }
    Box(
        modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(initial, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, fontSize = (size * 0.42f).sp)
    }
}

/** Grey secondary text. */
@Composable
internal fun Muted(text: String, modifier: Modifier = Modifier, size: Int = 12, maxLines: Int = Int.MAX_VALUE) {
    Text(text, modifier = modifier, fontSize = size.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}
