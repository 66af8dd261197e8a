package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The numeric field's filter: with the check on, text with anything but digits never reaches the callback. */
class ScreenOptionHandlerTest {
    @Test
    fun onlyDigitsOrEmptyTextPassWhenTheCheckIsOn() {
        val seen = mutableListOf<String>()
        val strict = ScreenOptionHandler(true, { seen += it }, 0)
        listOf("12", "1a", "", "7.5", "300").forEach { strict.invoke(it) }
        assertEquals(listOf("12", "", "300"), seen)

        seen.clear()
        ScreenOptionHandler(false, { seen += it }, 1).invoke("7.5")
        assertEquals(listOf("7.5"), seen)
    }
}
