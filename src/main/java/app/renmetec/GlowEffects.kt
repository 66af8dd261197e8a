/*
 * Renders cosmetic items as layered, animated visuals. A Canvas runs a caller's draw block with a
 * phase that loops from 0 to 1, and the item's animation type decides what goes over it: a Lottie
 * animation, a static or GIF asset, or nothing. The Composer-taking entry points pick a draw block
 * by slot or category. They wrap renderEffect in a composable lambda and invoke it on the caller's
 * composer. The cycle length comes from a tag or asset name, and a disabled effect holds its phase
 * at 0.
 */
package app.renmetec

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.assets.AnimatedAsset
import androidx.compose.runtime.Composer
import app.dispatch4.drawAssetBackground
import app.dispatch4.drawAssetBorder
import app.dispatch4.drawAssetPulse
import app.dispatch4.drawAssetRings
import app.maps.util.ImageUtils
import cosmetics.AnimationType
import cosmetics.CosmeticCategory
import cosmetics.CosmeticItem

object GlowEffects {
    /**
     * Fifteen pairs, with both values of each between 0 and 1; the first values are not sorted,
     * since the last three go back to 0.20, 0.46 and 0.70.
     */
    val glowStops: List<Pair<Float, Float>> = listOf(
        0.08f to 0.20f,
        0.15f to 0.70f,
        0.27f to 0.35f,
        0.33f to 0.85f,
        0.41f to 0.15f,
        0.52f to 0.60f,
        0.60f to 0.28f,
        0.68f to 0.78f,
        0.74f to 0.40f,
        0.83f to 0.18f,
        0.88f to 0.66f,
        0.95f to 0.45f,
        0.20f to 0.50f,
        0.46f to 0.90f,
        0.70f to 0.10f,
    )

    @JvmStatic @Composable
    fun renderEffect(item: CosmeticItem, modifier: Modifier, enabled: Boolean, tag: String, block: DrawScope.(String, Float) -> Unit) {
        when (item.animationType) {
            AnimationType.LOTTIE -> Box(modifier.fillMaxSize()) {
                // The phase is read only inside the Canvas draw lambda, so each animation frame
                // triggers a redraw of the canvas rather than a recomposition of this Box.
                var phase = rememberPhase(durationFor(tag), enabled)
                Canvas(Modifier.fillMaxSize()) { block(tag, phase.value) }
                // Box stacks its children in order, so the Lottie layer, shown only while enabled,
                // sits above the canvas drawing.
                if (enabled) {
                    loadLottieAnimation(item.assetName, Modifier.fillMaxSize())
                }
            }
            AnimationType.COMPOSE -> {
                // This branch uses the asset name for both the cycle length and the block's tag
                // and ignores the tag argument; an asset named "fire_ring" gets a 1600 ms cycle.
                var phase = rememberPhase(durationFor(item.assetName), enabled)
                Canvas(modifier.fillMaxSize()) { block(item.assetName, phase.value) }
            }
            AnimationType.STATIC, AnimationType.GIF -> Box(modifier.fillMaxSize()) {
                var phase = rememberPhase(durationFor(tag), enabled)
                Canvas(Modifier.fillMaxSize()) { block(tag, phase.value) }
                // The asset is drawn over the canvas whether or not the effect is enabled.
                AnimatedAsset(item.assetName, null, Modifier.fillMaxSize())
            }
        }
    }

    // The equipped cosmetics in the form the decompiled avatar and preview (MapUtils) call them: each draws
    // [item] with the first commit's drawing of its kind (AnimatedAssetRenderer) on the caller's composer.

    /** The animated avatar: its rings. */
    @JvmStatic
    fun renderAvatar(item: CosmeticItem, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        draw(item, modifier, enabled, drawAssetRings, composer)

    /** The frame round the avatar. */
    @JvmStatic
    fun renderFrame(item: CosmeticItem, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        draw(item, modifier, enabled, drawAssetBorder, composer)

    /** The effect over the avatar. */
    @JvmStatic
    fun renderEffect(item: CosmeticItem, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        draw(item, modifier, enabled, drawAssetPulse, composer)

    /** [item] as the shop and the cosmetics list preview it: drawn as its category shows on a profile. */
    @JvmStatic
    fun renderPreview(item: CosmeticItem, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // Profile backgrounds skip the canvas and phase entirely and are shown as a registry
        // image.
        if (item.category == CosmeticCategory.PROFILE_BACKGROUND) {
            val content: @Composable () -> Unit = { ImageUtils.ImageFromRegistry(item.assetName, modifier, enabled) }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
            // Returning here keeps a background from also being drawn through the category switch
            // below.
            return
        }
        // Any category not listed, for example one added later, falls back to the background
        // drawing.
        val block = when (item.category) {
            CosmeticCategory.FRAME -> drawAssetBorder
            CosmeticCategory.EFFECT -> drawAssetPulse
            CosmeticCategory.PROFILE_ANIMATION -> drawAssetRings
            else -> drawAssetBackground
        }
        draw(item, modifier, enabled, block, composer)
    }

    private fun draw(item: CosmeticItem, modifier: Modifier, enabled: Boolean, block: DrawScope.(String, Float) -> Unit, composer: Composer) {
        // The asset name is passed as the tag, so through these entry points the cycle length
        // always follows the asset name, in every animation type.
        val content: @Composable () -> Unit = { renderEffect(item, modifier, enabled, item.assetName, block) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun showPulseGlow(item: CosmeticItem, modifier: Modifier, enabled: Boolean = true) {
        // This tag gives a 1600 ms cycle, except for COMPOSE items, where the asset name decides;
        // the block ignores the tag it receives.
        renderEffect(item, modifier, enabled, tag = "pulse_glow") { _, phase ->
            drawPulseGlow(phase)
        }
    }

    @Composable
    fun showAurora(item: CosmeticItem, modifier: Modifier, enabled: Boolean = true) {
        // "aurora" is not listed in durationFor, so it gets the default 6000 ms cycle.
        renderEffect(item, modifier, enabled, tag = "aurora") { _, phase ->
            drawAurora(phase)
        }
    }

    @Composable
    fun showGlowPulse(item: CosmeticItem, modifier: Modifier, enabled: Boolean = true) {
        renderEffect(item, modifier, enabled, tag = "glow_pulse") { _, phase ->
            drawGlowPulse(phase)
        }
    }

    @Composable
    fun showNeonGlow(item: CosmeticItem, modifier: Modifier, enabled: Boolean = true) {
        renderEffect(item, modifier, enabled, tag = "neon_glow") { _, phase ->
            drawNeonGlow(phase)
        }
    }

    // Names containing "://" are loaded as URLs, anything else as a bundled "<name>.json" asset.
    @Composable
    fun loadLottieAnimation(name: String, modifier: Modifier) {
        val spec = if (name.contains("://")) {
            LottieCompositionSpec.Url(name)
        } else {
            LottieCompositionSpec.Asset(name + ".json")
        }
        val composition by rememberLottieComposition(spec)
        val loaded = composition
        // The composition is null while loading and stays null if loading fails; in both cases
        // nothing is drawn.
        if (loaded != null) {
            LottieAnimation(loaded, modifier, iterations = LottieConstants.IterateForever)
        }
    }

    // Length of one animation cycle in milliseconds.
    fun durationFor(tag: String): Int = when (tag) {
        "particles", "orbiting_particles", "orbiting_dots" -> 4000
        "pulse_glow", "fire_ring", "glow_pulse" -> 1600
        else -> 6000
    }

    // Loops from 0 to 1 while enabled; otherwise stays at 0.
    @Composable
    fun rememberPhase(durationMillis: Int, enabled: Boolean): State<Float> =
        if (enabled) {
            // The phase rises linearly and then jumps back to 0; with 1600 ms it reads 0.25 at 400
            // ms and 0.5 at 800 ms.
            rememberInfiniteTransition("cosmetic").animateFloat(
                0f,
                1f,
                infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Restart),
                label = "phase",
            )
        } else {
            // Switching enabled changes which branch composes, so the running transition is
            // dropped and the next enabled period starts again from 0.
            remember { mutableStateOf(0f) }
        }
}
