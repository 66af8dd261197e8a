package app.ui2

/** The admin permissions' labels by key, under the name the Kotlin setters import. */
val permissionLabels: Map<String, String> get() = adminPermissions

/** The admin role form's holder of the permission labels. */
object TripleUiState {
    @JvmField
    val permissionLabels: Map<String, String> = adminPermissions
}

/** The holder the toggles of the screens' flags initialise before writing (it has no members of its own). */
object UiState
