// Stand-in for a library suspend lambda under a readable name (plain: kind 28 hands a change event to a view node).
package app.tasks

class TaskLambda(@JvmField val node: Any?, @JvmField val event: Any?, completion: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
