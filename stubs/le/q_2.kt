// Stand-in for Guava's FutureCallback (shaded into Play services) under its lost name: onSuccess, d = onFailure.
package le

interface q_2 {
    fun onSuccess(result: Any?)
    fun d(throwable: Throwable)
}
