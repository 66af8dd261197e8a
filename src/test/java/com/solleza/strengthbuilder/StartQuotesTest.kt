package com.solleza.strengthbuilder

import android.content.Context
import app.wisdom.data.QuoteCatalog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The quotes page from the start, after sign-in: the quote of the day saved, then listed among the saved ones, and not
 * saved for another account signing in on the phone next.
 */
@RunWith(RobolectricTestRunner::class)
class StartQuotesTest : StartHarness() {

    @Test
    fun theQuoteOfTheDaySaved() {
        val activity = start()
        signIn(activity, "u-q")
        settle { texts(activity).contains("Explore") }
        click(activity, "Explore")
        settle { texts(activity).contains("Quotes") }
        click(activity, "Quotes")
        settle { texts(activity).contains("Quote of the day") }
        val quotes = QuoteCatalog.quotes
        val today = quotes[LocalDate.now().dayOfYear % quotes.size]
        val shown = "\u201c${today.text}\u201d"
        assertTrue("quotes page: ${texts(activity)}", texts(activity).containsAll(listOf(shown, "Recent", "Popular", "Saved")))
        click(activity, "Save")
        settle { texts(activity).contains("\u2605 Saved") }
        assertTrue("saved: ${texts(activity)}", texts(activity).contains("\u2605 Saved"))
        // The saved tab lists it; the choice is kept on the device, as the account's.
        click(activity, "Saved")
        settle { texts(activity).count { it == shown } == 2 }
        assertEquals("saved tab: ${texts(activity)}", 2, texts(activity).count { it == shown })
        assertEquals(setOf(today.id),
            activity.getSharedPreferences("wisdom", Context.MODE_PRIVATE).getStringSet("saved:u-q", null))
        // Turning the screen (the activity made again) keeps the saved tab.
        val turned = controller!!.recreate().get()
        settle { texts(turned).contains("Quote of the day") }
        assertEquals("turned: ${texts(turned)}", 2, texts(turned).count { it.startsWith("\u201c") })

        // They sign out; another account signs in on the phone and opens the quotes: none is saved for them.
        click(turned, "Profile")
        waitFor(turned, "Settings")
        click(turned, "Settings")
        reveal("Sign out")
        tap("Sign out")
        waitFor(turned, "Continue with Google")
        signIn(turned, "u-q2")
        waitFor(turned, "Explore")
        click(turned, "Explore")
        waitFor(turned, "Quotes")
        click(turned, "Quotes")
        assertTrue("another account's quotes: ${waitFor(turned, "Save")}", texts(turned).contains("Save"))
        assertFalse(texts(turned).contains("\u2605 Saved"))
        click(turned, "Saved")
        settle()
        assertEquals("their saved tab: ${texts(turned)}", 1, texts(turned).count { it.startsWith("\u201c") })
    }
}
