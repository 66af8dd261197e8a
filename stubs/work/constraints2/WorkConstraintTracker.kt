// Stand-in for WorkManager's battery-not-low tracker under a readable name: a ConstraintTracker over the real one.
package work.constraints2

import work.trackers.ConstraintTracker

class WorkConstraintTracker(real: androidx.work.impl.constraints.trackers.BatteryNotLowTracker) : ConstraintTracker(real)
