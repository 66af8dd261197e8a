// Stand-in for lifecycle's LifecycleEventObserver under its lost name: the real one.
package androidx.lifecycle

typealias v_2 = LifecycleEventObserver
