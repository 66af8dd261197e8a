package app.update

import app.scope.UpdateScope

/** Applies [items] to [scope] in order. */
fun applyUpdates(items: List<*>, scope: UpdateScope) {
    scope.updates.addAll(items)
}
