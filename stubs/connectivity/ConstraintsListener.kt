// Stand-in for WorkManager's OnConstraintsStateChangedListener under an invented readable name.
package connectivity

interface ConstraintsListener {
    fun onConstraintsStateChanged(workSpec: model.WorkSpec, state: Any?)
}
