// Stand-in for WorkManager's WorkRequest under its lost name (only a type here).
package app.result

open class x_2
