// Stand-in for kotlin.Result.Failure (internal to kotlin-stdlib) under an invented readable name: a failed result.
package core

class Failure(@JvmField val exception: Throwable) {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
