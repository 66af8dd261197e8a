// Stand-in for Guava's ListenableFuture (shaded into Play services) under its lost name: the real one.
package le

typealias t_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
