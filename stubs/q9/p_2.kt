// Stand-in for WorkManager's SerialExecutor under its lost name (Kotlin callers only): an Executor.
package q9

typealias p_2 = java.util.concurrent.Executor
