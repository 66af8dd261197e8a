package app.titlebar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A screen's top bar in the form its decompiled caller (profile2.DispatchLambda kind 1) calls it. */
object TitleBarKt {
    /** [title] with a back arrow ([onBack]) and the [actions] row, in [colors]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun TitleBar(title: String, onBack: Function0<*>, actions: Function3<*, *, *, *>, colors: TopAppBarColors, composer: Composer, changed: Int) =
        show(composer) {
            @Suppress("UNCHECKED_CAST")
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = actions as @Composable RowScope.() -> Unit,
                colors = colors,
            )
        }

    private fun show(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
