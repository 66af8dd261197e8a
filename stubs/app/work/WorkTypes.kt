// Stand-ins for WorkManager's public types under readable names: the real classes.
package app.work

typealias Periodicity = androidx.work.WorkInfo.PeriodicityInfo
typealias WorkConstraints = androidx.work.Constraints
typealias WorkData = androidx.work.Data
typealias WorkState = androidx.work.WorkInfo.State
typealias WorkStatus = androidx.work.WorkInfo
