package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The bottom bar's selected item colour (also the lighter text of empty states): the theme's primary. */
val BottomNavSelected: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.primary

/** The bottom bar's unselected item colour (also the title of empty states): the theme's text on the background. */
val BottomNavUnselected: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onBackground
