// Stand-in for kotlinx.coroutines.channels.ProducerScope under an invented readable name (untyped, for Kotlin casts).
package channels

interface ProducerScope : kotlinx.coroutines.channels.ProducerScope<Any?>
