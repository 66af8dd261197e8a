// Stand-in for WorkManager's network-constraint log tag under an invented readable name.
package connectivity

object NetworkConstraintLogging {
    @JvmField
    val TAG: String = "WM-NetworkRequestConstraintController"
}
