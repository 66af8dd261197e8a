// Stand-in for foundation's context-menu/long-press suspend lambda under its lost name (node, position, local,
// onDone, completion): a plain one that does nothing.
package app.handler

class i1_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, completion: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
