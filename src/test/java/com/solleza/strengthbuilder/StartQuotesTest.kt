package com.solleza.strengthbuilder

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import app.wisdom.data.QuoteCatalog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The quotes page from the start, after sign-in: the quote of the day saved, then listed among the saved ones, and not
 * saved for another account signing in on the phone next; a suggestion lying over the list, not the quote of the day.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tabs' lists are lazy, composed when the window draws
class StartQuotesTest : StartHarness() {

    /** A finger's tap at the middle of the first node showing [label]: whatever lies over it there takes it. */
    private fun touch(activity: Activity, label: String) {
        val at = nodes(activity.window.decorView).first { it.text() == label }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        settle()
    }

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

        // They save a quote by an author with another: the suggestion shows over the list, and a tap on the quote of
        // the day's Save still saves it.
        val thoreau = "\u201c${quotes.first { it.author == "Henry David Thoreau" && it != today }.text}\u201d"
        click(turned, "Popular")
        drawn(turned)
        reveal(thoreau)
        click(turned, thoreau)
        assertTrue("suggested: ${waitFor(turned, "You may also like")}", texts(turned).contains("You may also like"))
        touch(turned, "Save")
        assertTrue("the quote of the day's Save under the suggestion: ${texts(turned)}", texts(turned).contains("\u2605 Saved"))
    }
}
