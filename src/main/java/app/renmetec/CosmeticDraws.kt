package app.renmetec

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dispatch4.drawAssetBackground
import app.dispatch4.drawAssetBorder
import app.dispatch4.drawAssetPulse
import app.dispatch4.drawAssetRings

// The Compose-drawn cosmetics of the catalog by key, at animation phase 0..1.

/** The avatar's pulsing glow (avatar_pulse_glow). */
fun DrawScope.drawPulseGlow(phase: Float) = drawAssetRings("pulse_glow", phase)

/** The aurora background (banner_aurora, bg_aurora). */
fun DrawScope.drawAurora(phase: Float) = drawAssetBackground("aurora", phase)

/** The glow-pulse effect (effect_glow_pulse). */
fun DrawScope.drawGlowPulse(phase: Float) = drawAssetPulse("glow_pulse", phase)

/** The neon frame (frame_neon_glow). */
fun DrawScope.drawNeonGlow(phase: Float) = drawAssetBorder("neon_glow", phase)
