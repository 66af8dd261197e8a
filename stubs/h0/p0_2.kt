// Stand-in for foundation's KeyboardActions under its lost name, built as the compiled default constructor is
// called (one action, default mask over onDone, onGo, onNext, onPrevious, onSearch, onSend); holds the real actions.
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import x0.isDefault

class p0_2(action: Any?, defaults: Int) {
    @JvmField
    val real: KeyboardActions = run {
        val f = action as Function1<Any?, Any?>
        val run: KeyboardActionScope.() -> Unit = { f.invoke(this) }
        KeyboardActions(
            onDone = if (defaults.isDefault(0)) null else run,
            onGo = if (defaults.isDefault(1)) null else run,
            onNext = if (defaults.isDefault(2)) null else run,
            onPrevious = if (defaults.isDefault(3)) null else run,
            onSearch = if (defaults.isDefault(4)) null else run,
            onSend = if (defaults.isDefault(5)) null else run
        )
    }
}
