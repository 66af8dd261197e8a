// Stand-in for Compose ui's OffsetMapping under an invented readable name: original to transformed text offsets.
package input

interface OffsetMapping {
    fun toTransformed(offset: Int): Int
}
