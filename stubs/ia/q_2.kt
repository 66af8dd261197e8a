// Stand-in for WorkManager's WorkManagerImpl under its lost name (only a type here).
package ia

open class q_2
