// Stand-ins for kotlinx-coroutines' Mutex (the real one) and a lock waiter (plain) under readable names: ActionLambda
// kind 11 unlocks the mutex when the waiter's operation ends.
package app.sync

typealias SyncLock = kotlinx.coroutines.sync.Mutex

class LockWaiter
