@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui3.show

/**
 * Top-bar actions. The walk screen's: while [active] a recording dot pulsing with [pulse] (an animated 0..1 value);
 * a button that shows or hides the map layers ([layersShown]); a small spinner while [pending] is true. The admin
 * panel's ([admin] set): ActivityLambda.kt's topBarActions over the picked user, the clear flag and action, and the
 * admin view model.
 */
class ActivityLambda private constructor(
    private val active: Boolean,
    private val layersShown: c1.h1_2<Any?>?,
    private val pulse: c1.z2_2<Any?>?,
    private val pending: c1.h1_2<Any?>?,
    private val admin: Array<Any?>?,
) : xi.f_2 {
    constructor(active: Boolean, layersShown: c1.h1_2<Any?>, pulse: c1.z2_2<Any?>, pending: c1.h1_2<Any?>) :
        this(active, layersShown, pulse, pending, null)

    constructor(selection: Map<*, *>?, showClear: Boolean, onClear: xi.a_2, viewModel: app.user.AdminViewModel) :
        this(showClear, null, null, null, arrayOf(selection, onClear, viewModel))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return ki.q_2.a
        }
        if (admin != null) {
            val actions = topBarActions(admin[0] as Map<*, *>?, active, { (admin[1] as xi.a_2).invoke() }, admin[2] as app.user.AdminViewModel)
            c.show { actions(scope as RowScope) }
            return ki.q_2.a
        }
        val layersShown = layersShown!!
        val pulse = pulse!!
        val pending = pending!!
        c.show {
            if (pending.value == true) {
                CircularProgressIndicator(Modifier.padding(horizontal = 8.dp).size(18.dp), strokeWidth = 2.dp)
            }
            if (active) {
                val a = (pulse.value as? Number)?.toFloat() ?: 1f
                Box(Modifier.padding(horizontal = 8.dp).size(10.dp).alpha(a.coerceIn(0.2f, 1f)).background(MaterialTheme.colorScheme.error, CircleShape))
            }
            IconButton(onClick = { layersShown.value = layersShown.value != true }) {
                Icon(Icons.Filled.Layers, contentDescription = null, tint = if (layersShown.value == true) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        return ki.q_2.a
    }
}
