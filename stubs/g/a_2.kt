// Stand-in for androidx.activity's ActivityResultContract under its lost name: the real class (Kotlin callers only).
package g

typealias a_2<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
