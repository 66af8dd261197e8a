package app.scope

/** A scope that takes updates in; each applied update is kept in order (see app.update.applyUpdates). */
class UpdateScope {
    val updates: MutableList<Any?> = mutableListOf()
}
