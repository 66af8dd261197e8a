// Stand-in for DataStoreImpl's onCompletion lambda under an invented readable name: nothing to release here.
package datastore

class DataStoreCompletion(@JvmField val store: DataStoreImpl, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
}
