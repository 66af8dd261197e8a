// Stand-in for material3's merged button/dialog/divider top-level functions under their lost name, each with the
// compiled composer / changed / default-mask tail: b = Button, e = FilledTonalButton, k = OutlinedButton,
// r = TextButton, h = IconButton, a = AlertDialog, g = HorizontalDivider, n = SnackbarHost, s = SwitchDefaults.colors,
// x = the motion scheme's spring for a key. Hands on to the real material3 1.3.1 composables.
package x0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object v_2 {
    // Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask bits
    // 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding.
    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val on = if (d.isDefault(2)) true else enabled
        val body = rowSlot(content)
        composer.compose {
            // A null elevation gives ButtonDefaults.buttonElevation() here, while the real Button,
            // whose elevation is nullable, draws no elevation for null.
            Button(
                click, m, on,
                shape = if (d.isDefault(3) || shape == null) ButtonDefaults.shape else shape as Shape,
                colors = if (d.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else buttonColorsOf(colors),
                elevation = if (d.isDefault(5) || elevation == null) ButtonDefaults.buttonElevation() else elevation as ButtonElevation,
                border = if (d.isDefault(6)) null else border as BorderStroke?,
                contentPadding = if (d.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else padding(contentPadding)!!,
                content = body
            )
        }
    }

    // FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, content); mask bits as Button.
    @JvmStatic
    fun e(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val on = if (d.isDefault(2)) true else enabled
        val body = rowSlot(content)
        composer.compose {
            // No contentPadding is taken, so the real default padding always applies. A null
            // elevation gives the tonal default rather than the real function's no elevation.
            FilledTonalButton(
                click, m, on,
                shape = if (d.isDefault(3) || shape == null) ButtonDefaults.filledTonalShape else shape as Shape,
                colors = if (d.isDefault(4) || colors == null) ButtonDefaults.filledTonalButtonColors() else buttonColorsOf(colors),
                elevation = if (d.isDefault(5) || elevation == null) ButtonDefaults.filledTonalButtonElevation() else elevation as ButtonElevation,
                border = if (d.isDefault(6)) null else border as BorderStroke?,
                content = body
            )
        }
    }

    // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); mask bits
    // 1 modifier, 2 enabled, 3 shape, 4 colors, 6 border, 7 contentPadding.
    @JvmStatic
    fun k(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        contentPadding: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val on = if (d.isDefault(2)) true else enabled
        val body = rowSlot(content)
        composer.compose {
            // A null border gives the default outlined border here, whereas the real
            // OutlinedButton draws no border for null. No elevation is taken, so the real default
            // of none holds.
            OutlinedButton(
                click, m, on,
                shape = if (d.isDefault(3) || shape == null) ButtonDefaults.outlinedShape else shape as Shape,
                colors = if (d.isDefault(4) || colors == null) ButtonDefaults.outlinedButtonColors() else buttonColorsOf(colors),
                border = if (d.isDefault(6) || border == null) ButtonDefaults.outlinedButtonBorder(on) else border as BorderStroke,
                contentPadding = if (d.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else padding(contentPadding)!!,
                content = body
            )
        }
    }

    // TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); mask bits 1 modifier,
    // 2 enabled, 3 shape, 4 colors, 7 contentPadding.
    @JvmStatic
    fun r(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val on = if (d.isDefault(2)) true else enabled
        val body = rowSlot(content)
        composer.compose {
            TextButton(
                click, m, on,
                shape = if (d.isDefault(3) || shape == null) ButtonDefaults.textShape else shape as Shape,
                colors = if (d.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else buttonColorsOf(colors),
                contentPadding = if (d.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else padding(contentPadding)!!,
                content = body
            )
        }
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content); mask bits 1 modifier, 2 enabled.
    @JvmStatic
    fun h(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val click = onClick(onClick)
        val m = mod(if (d.isDefault(1)) null else modifier)
        val on = if (d.isDefault(2)) true else enabled
        val body = slotOrEmpty(content)
        composer.compose {
            // colors and interactionSource are ignored, so the button always uses
            // IconButtonDefaults.iconButtonColors(), unlike the real IconButton, which applies the
            // ones it is given.
            IconButton(click, m, on, content = body)
        }
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    // iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); mask bit i = parameter i.
    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val dismiss = onClick(onDismissRequest)
        val confirm = slotOrEmpty(confirmButton)
        val m = mod(if (d.isDefault(2)) null else modifier)
        val dismissSlot = if (d.isDefault(3)) null else slot(dismissButton)
        val iconSlot = if (d.isDefault(4)) null else slot(icon)
        val titleSlot = if (d.isDefault(5)) null else slot(title)
        val textSlot = if (d.isDefault(6)) null else slot(text)
        composer.compose {
            // A null shape or properties falls back to AlertDialogDefaults.shape or a fresh
            // DialogProperties even when the default bit is clear, whereas the real AlertDialog
            // takes neither as null.
            AlertDialog(
                dismiss, confirm, m, dismissSlot, iconSlot, titleSlot, textSlot,
                shape = if (d.isDefault(7) || shape == null) AlertDialogDefaults.shape else shape as Shape,
                containerColor = colorOr(d, 8, containerColor, AlertDialogDefaults.containerColor),
                iconContentColor = colorOr(d, 9, iconContentColor, AlertDialogDefaults.iconContentColor),
                titleContentColor = colorOr(d, 10, titleContentColor, AlertDialogDefaults.titleContentColor),
                textContentColor = colorOr(d, 11, textContentColor, AlertDialogDefaults.textContentColor),
                tonalElevation = if (d.isDefault(12)) AlertDialogDefaults.TonalElevation else dp(tonalElevation),
                properties = if (d.isDefault(13) || properties == null) DialogProperties() else properties as DialogProperties
            )
        }
    }

    // HorizontalDivider(modifier, thickness, color); mask bits 0 modifier, 1 thickness, 2 color.
    @JvmStatic
    fun g(modifier: Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val d = defaults
        val m = mod(if (d.isDefault(0)) null else modifier)
        composer.compose {
            HorizontalDivider(
                m, if (d.isDefault(1)) DividerDefaults.Thickness else dp(thickness),
                colorOr(d, 2, color, DividerDefaults.color)
            )
        }
    }

    // SnackbarHost(hostState, modifier, snackbar); mask bit 1 modifier. No caller gives its own snackbar.
    @JvmStatic
    fun n(hostState: Any?, modifier: Modifier?, snackbar: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val state = (hostState as l7_2).real
        val m = mod(if (defaults.isDefault(1)) null else modifier)
        // The snackbar argument is dropped, so each message shows as the default Snackbar, while
        // the real SnackbarHost renders through the given one.
        composer.compose { SnackbarHost(state, m) }
    }

    // SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, ...); only the first two are ever given.
    @JvmStatic
    fun s(checkedThumbColor: Long, checkedTrackColor: Long, composer: androidx.compose.runtime.Composer, defaults: Int): SwitchColors {
        val thumb = colorOr(defaults, 0, checkedThumbColor, Color.Unspecified)
        val track = colorOr(defaults, 1, checkedTrackColor, Color.Unspecified)
        return composer.composeValue {
            SwitchDefaults.colors().copy(checkedThumbColor = thumb, checkedTrackColor = track)
        }
    }

    // The motion scheme's spring for a key (material3's expressive standard scheme).
    @JvmStatic
    fun x(key: Any?, composer: androidx.compose.runtime.Composer): r.b1_2 = r.b1_2(motionSpring(key))
}
