package maps.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.i18n.LocalStrings
import app.ui3.show

/** Screens of the map and walk flow in the form their decompiled callers reach them (composer and change flags by hand). */
object ScreenHelpers {
    /** Asks for the walk's permissions: why they are needed, and a button running [onGrant]; restarts through RouteAction kind 1. */
    @JvmStatic
    fun PermissionsScreen(onGrant: xi.Function0, composer0: Composer, changed: Int) {
        val composer = c1.m0_2.of(composer0).e0(-954711383)
        composer.show {
            val s = LocalStrings.current
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(s.permissionsRequired(), style = MaterialTheme.typography.titleLarge)
                Text(s.permissionsRationale(), textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Button(onClick = { onGrant() }) { Text(s.grantPermissions()) }
            }
        }
        composer.t()?.d = app.profile3.RouteAction(onGrant, changed, 1)
    }
}
