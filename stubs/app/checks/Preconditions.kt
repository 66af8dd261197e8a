// Stand-in for kotlin's require failure (IllegalArgumentException with a message) under a readable look-alike name: hands on to a0.a_2.a.
package app.checks

object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = a0.a_2.a(message)
}
