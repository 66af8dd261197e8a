// Stand-in for activity-compose's ActivityResultLauncherHolder under its lost name: a = the registered launcher,
// set when the composable registers and read by each launch.
package app.compose.ui

class a_2 {
    @JvmField
    var a: f.h_2? = null
}
