// Stand-ins for material3's TooltipState and a pending show request under readable names: TooltipController wraps a
// real TooltipState and hands dismiss on to it; ShowRequest is kotlinx.coroutines' Deferred.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tooltip

import androidx.compose.material3.TooltipState

class TooltipController(val state: TooltipState) {
    fun dismiss() = state.dismiss()
}

typealias ShowRequest = kotlinx.coroutines.Deferred<*>
