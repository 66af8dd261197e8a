package internal

import androidx.compose.runtime.Composer
import app.export.SwitchContent
import app.ui3.modifierOf
import app.ui3.show
import maps.internal.OverlayHelpers

/** Celebration views switched on by a flag. */
object SwitchViews {
    /** Confetti ([particles] pieces over [durationMs] ms) over [modifier]'s area while [enabled]. */
    @JvmStatic
    fun render(enabled: Boolean, modifier: Any?, particles: Int, durationMs: Int, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-1920442470)
        composer.show { OverlayHelpers.Confetti(enabled, modifierOf(modifier), particles, durationMs) }
        val scope = composer.t()
        if (scope != null) {
            scope.d = SwitchContent(changed, enabled)
        }
    }
}
