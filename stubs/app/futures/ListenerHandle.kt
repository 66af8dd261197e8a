// Stand-in for a future under a readable name: the JDK's Future (cancel(mayInterrupt)).
package app.futures

typealias ListenerHandle = java.util.concurrent.Future<*>
