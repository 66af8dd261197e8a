// Plumbing shared by the foundation / material3 / icons / animation stand-ins (not a library class): runs a real
// composable on a lost-name composer, wraps first-commit content lambdas for real Compose, and turns the unboxed
// values the decompiled code passes (colours and text units as Long, dp as Float, default masks) into real ones.
@file:Suppress("UNCHECKED_CAST")

package x0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Runs real composables (written in `content`) on the caller's composer.
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 0)
}

// Runs a composable that gives a value back.
internal fun <T> Composer.composeValue(content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(this, 0)

// Is parameter `i` left to its default in a Kotlin $default mask?
internal fun Int.isDefault(i: Int): Boolean = (this ushr i) and 1 != 0

internal fun <T> pick(mask: Int, i: Int, given: T, default: T): T = if (mask.isDefault(i)) default else given

// --- values ---
internal fun mod(m: Modifier?): Modifier = when (m) {
    null, is s1.n_2 -> Modifier
    else -> s1.q_2.unwrap(m)
}

internal fun modOf(m: Modifier): s1.q_2 = s1.q_2.of(m)

internal fun color(v: Long): Color = Color(v.toULong())

internal fun colorOr(mask: Int, i: Int, v: Long, default: Color): Color = if (mask.isDefault(i)) default else color(v)

// TextUnit packs its type in bits 32..39 (0 unspecified, 1 sp, 2 em) and the float in the low 32 bits.
internal fun textUnit(v: Long): TextUnit {
    val value = Float.fromBits(v.toInt())
    return when (v and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

internal fun dp(v: Float): Dp = Dp(v)

// --- content lambdas of the first commit (Function2(composer, changed) / Function3(scope, composer, changed)) ---
internal fun invoke2(f: Any, composer: Composer, changed: Int) {
    (f as Function2<Any?, Any?, Any?>).invoke(c1.m0_2.of(composer), changed)
}

internal fun invoke3(f: Any, scope: Any?, composer: Composer, changed: Int) {
    // A first-commit content class written as a composable () -> Unit, given a scope's slot, gets no scope.
    if ((f as? kotlin.jvm.internal.FunctionBase<*>)?.arity == 2) return invoke2(f, composer, changed)
    (f as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c1.m0_2.of(composer), changed)
}

internal fun slot(f: Any?): (@Composable () -> Unit)? {
    if (f == null) return null
    val g = object : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, changed: Int) = invoke2(f, c, changed)
    }
    return g as @Composable () -> Unit
}

internal fun slotOrEmpty(f: Any?): @Composable () -> Unit = slot(f) ?: {}

// A content lambda with a receiver: the first commit's lambdas get the lost-name scope objects.
internal fun rowSlot(f: Any?): (@Composable RowScope.() -> Unit) {
    val g = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, c: Composer, changed: Int) =
            if (f != null) invoke3(f, rowScope(scope), c, changed) else Unit
    }
    return g as @Composable RowScope.() -> Unit
}

internal fun columnSlot(f: Any?): (@Composable ColumnScope.() -> Unit) {
    val g = object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, c: Composer, changed: Int) =
            if (f != null) invoke3(f, columnScope(scope), c, changed) else Unit
    }
    return g as @Composable ColumnScope.() -> Unit
}

// Scaffold-like content that receives the inner padding.
internal fun paddingSlot(f: Any?): @Composable (PaddingValues) -> Unit {
    val g = object : Function3<PaddingValues, Composer, Int, Unit> {
        override fun invoke(padding: PaddingValues, c: Composer, changed: Int) =
            if (f != null) invoke3(f, paddingOf(padding), c, changed) else Unit
    }
    return g as @Composable (PaddingValues) -> Unit
}

internal fun rowScope(real: RowScope): Any = z.x1_2.of(real)

internal fun columnScope(real: ColumnScope): Any = z.u_2.of(real)

internal fun paddingOf(real: PaddingValues): Any = z.p1_2.of(real)

internal fun padding(p: Any?): PaddingValues? = p as PaddingValues?

internal fun onClick(f: Any?): () -> Unit {
    val fn = f as Function0<Any?>
    return { fn.invoke() }
}

// --- text values (ui's stand-ins) ---
internal fun textStyleOf(s: Any?): TextStyle? = when (s) {
    null -> null
    is TextStyle -> s
    else -> (s as d3.n0_2).real
}

internal fun textStyleOut(s: TextStyle): d3.n0_2 = d3.n0_2.of(s)

internal fun fontWeightOf(w: Any?): FontWeight? = when (w) {
    null -> null
    is FontWeight -> w
    else -> (w as h3.s_2).real
}

internal fun fontFamilyOf(f: Any?): FontFamily? = when (f) {
    null -> null
    is FontFamily -> f
    else -> (f as h3.i).real
}

internal fun textAlignOf(a: Any?): TextAlign? = when (a) {
    null -> null
    is TextAlign -> a
    else -> (a as o3.k_2).real
}

internal fun textOverflowOf(v: Int): TextOverflow = when (v) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

// --- vectors (ui's stand-in f2.f_2 for ImageVector) ---
internal fun imageVectorOf(v: Any?): ImageVector = when (v) {
    is ImageVector -> v
    else -> (v as f2.f_2).real
}

internal fun vectorOut(v: ImageVector): f2.f_2 = f2.f_2.of(v)

internal fun buttonColorsOf(c: Any?): androidx.compose.material3.ButtonColors = if (c is app.store.ColorScheme) {
    val container = z1.s_2.toReal(c.topColor)
    val content = z1.s_2.toReal(c.bottomColor)
    androidx.compose.material3.ButtonColors(container, content, container.copy(alpha = 0.12f), content.copy(alpha = 0.38f))
} else c as androidx.compose.material3.ButtonColors

// material3's expressive standard motion scheme (spatial springs damp at 0.9, effects at 1).
internal fun motionSpring(key: Any?): androidx.compose.animation.core.FiniteAnimationSpec<Any?> = when (key) {
    b1.e0_2.FastSpatial -> androidx.compose.animation.core.spring(0.9f, 1400f)
    b1.e0_2.SlowSpatial -> androidx.compose.animation.core.spring(0.9f, 300f)
    b1.e0_2.DefaultEffects -> androidx.compose.animation.core.spring(1f, 1600f)
    b1.e0_2.FastEffects -> androidx.compose.animation.core.spring(1f, 3800f)
    b1.e0_2.SlowEffects -> androidx.compose.animation.core.spring(1f, 800f)
    else -> androidx.compose.animation.core.spring(0.9f, 700f)
}
