// Stand-in for Kotlin's StringsKt under a readable look-alike name: isBlank.
package strings

object StringsKt {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
