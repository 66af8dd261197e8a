// Stand-in for kotlinx.coroutines' takeWhile predicate (a suspend (T) -> Boolean) under a readable look-alike name.
package app.flow2

abstract class RetryPolicy : suspend (Any?) -> Boolean
