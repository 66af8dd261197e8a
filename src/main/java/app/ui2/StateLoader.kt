/*
 * Loads the auto-share-routes setting into a produced state by building a `SettingsStore` from the
 * context and writing the flag as the state value. Both `variant` branches perform the same read.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.routes.SettingsStore

/**
 * Producer that loads a value from [SettingsStore] into the produced state.
 */

class StateLoader(
    private val context: Context,
    private val variant: Int,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<Any?>) {
        when (variant) {
            0 -> {
                // A new store instance is created on each run, and the method returns right after
                // the single assignment.
                p1.value = SettingsStore(context).isAutoShareRoutesEnabled()
                return
            }
            else -> {
                p1.value = SettingsStore(context).isAutoShareRoutesEnabled()
                return
            }
        }
    }
}
