// Stand-in for Compose ui's Modifier under a readable look-alike name: IS-A the real Modifier (through s1.q_2, the
// lost-name one), so it can be handed to real composables; real modifiers come in through Modifier2.of.
package ui

import androidx.compose.ui.Modifier

interface Modifier2 : s1.q_2 {
    // then stays a Modifier2 for the Java callers that keep chaining it
    override fun then(other: Modifier): Modifier2
    companion object {
        @JvmStatic
        fun of(m: Modifier): Modifier2 = m as? Modifier2 ?: Wrapped(m)
    }

    private class Wrapped(real: Modifier) : s1.ModifierWrapper(real), Modifier2 {
        override fun then(other: Modifier): Modifier2 = of(super.then(other))
    }
}
