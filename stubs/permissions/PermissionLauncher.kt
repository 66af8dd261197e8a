// Stand-in for activity's ActivityResultLauncher of RequestMultiplePermissions under an invented readable name.
package permissions

interface PermissionLauncher {
    fun launch(permissions: Array<String>)
}
