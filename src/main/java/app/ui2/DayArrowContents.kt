package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.AppStrings
import theme.AppColors

/**
 * Composable content over the app's strings; [kind] picks what is drawn. Kind 9 is the day
 * switcher's "previous day" arrow.
 */
class StringsContent(val strings: AppStrings, val kind: Int) : (Any?, Any?) -> Any? {

    private val content: @Composable () -> Unit = {
        when (kind) {
            9 -> Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = strings.previousDay(), tint = AppColors.textPrimary())
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return ki.q_2.a
    }
}

/**
 * Composable icon whose look follows [selected]; kind 0 is the day switcher's "next day" arrow,
 * dimmed while the selected day is today (the button is disabled then).
 */
class SelectableIconContent(val kind: Int, val strings: AppStrings, val selected: Boolean) : (Any?, Any?) -> Any? {

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                val tint = AppColors.textPrimary()
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = strings.nextDay(),
                    tint = if (selected) tint.copy(alpha = 0.3f) else tint,
                )
            }
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return ki.q_2.a
    }
}

