// Stand-in for WorkManager's ForegroundInfo under its lost name (Kotlin callers only): the real one.
package ha

typealias l_2 = androidx.work.ForegroundInfo
