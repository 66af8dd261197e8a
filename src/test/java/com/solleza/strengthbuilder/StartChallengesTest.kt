package com.solleza.strengthbuilder

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The challenges from the start, after sign-in: one joined and its steps counted, a score submitted to another. */
@RunWith(RobolectricTestRunner::class)
class StartChallengesTest : StartHarness() {
    private val db = FirebaseFirestore.getInstance()

    /** Clicks the node of any window that [pick] accepts, or its nearest clickable parent. */
    private fun press(pick: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = windowNodes().first(pick)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun challengeJoinedItsStepsCountedAndAScoreSubmitted() {
        // A walk before joining, which the challenge does not count.
        db.document("users/u-ch/calories/w0").set(mapOf("type" to "walking", "sessionId" to "w0", "steps" to 500L, "ts" to 1L))
        val activity = start()
        signIn(activity, "u-ch")
        settle { texts(activity).contains("Explore") }
        click(activity, "Explore")
        click(activity, "All challenges")
        // No challenge yet: the list says so (not the board's "No entries yet").
        assertTrue("empty: ${waitFor(activity, "No challenges yet")}", texts(activity).contains("No challenges yet"))
        db.document("challenges/c1").set(mapOf("name" to "Step up", "description" to "Walk more", "scoreType" to "steps", "goalScore" to 10000.0))
        db.document("challenges/c2").set(mapOf("name" to "Push-ups", "scoreType" to "reps"))
        db.document("challenges/c3").set(mapOf("name" to "Mile run", "scoreType" to "time", "goalScore" to 600.0))
        db.document("challenges/c4").set(mapOf("name" to "Marathon", "scoreType" to "time", "goalScore" to 12600.0))
        db.document("challenges/c5").set(mapOf("name" to "Heavy lift", "scoreType" to "weight", "goalScore" to 100.0))
        settle { texts(activity).contains("Push-ups") }
        click(activity, "Step up")
        settle { texts(activity).contains("Participate") }
        click(activity, "Participate")
        settle { texts(activity).contains("Update my steps (0)") }
        assertTrue("joined: ${texts(activity)}", texts(activity).containsAll(listOf("You're in! \ud83c\udf89", "\ud83d\udc5f 0 / 10000 steps")))
        // A walk after joining, as a finished walk is saved; the recount counts its steps on the board.
        db.document("users/u-ch/calories/w1").set(mapOf("type" to "walking", "sessionId" to "w1", "steps" to 1234L,
            "ts" to System.currentTimeMillis() + 1_000))
        click(activity, "Update my steps (0)")
        settle { texts(activity).contains("Update my steps (1234)") }
        assertTrue("counted: ${texts(activity)}", texts(activity).contains("\ud83d\udc5f 1234 / 10000 steps"))
        assertEquals(1234.0, db.document("challenges/c1/entries/u-ch").get().result.getDouble("score")!!, 0.0)
        // A recount whose walks can't be read keeps the stored score.
        FirebaseFirestore.failUnder = "users/u-ch/calories"
        click(activity, "Update my steps (1234)")
        settle { db.document("challenges/c1/entries/u-ch").get().result.getDouble("score") != 1234.0 }
        FirebaseFirestore.failUnder = null
        assertEquals(1234.0, db.document("challenges/c1/entries/u-ch").get().result.getDouble("score")!!, 0.0)
        assertTrue("kept: ${texts(activity)}", texts(activity).contains("Update my steps (1234)"))
        // The board marks the walker's own entry (ComposeItemLambda kind 4 compares each entry with the user's uid).
        assertTrue("own entry: ${texts(activity)}", texts(activity).contains("Test User (you)"))

        // Back to the list, then a challenge scored by reps: joined, a score submitted.
        press { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back to challenges") == true }
        settle { texts(activity).contains("Push-ups") }
        // The list counts the entry that joining made (the list is read again after joining).
        assertTrue("counted on the list: ${texts(activity)}", texts(activity).contains("1 entry"))
        // Its leader's line reads the steps recounted, not those of joining.
        val leader = "\ud83e\udd47 Test User \u00b7 1,234 steps"
        assertTrue("leader: ${waitFor(activity, leader)}", texts(activity).contains(leader))
        joinAndSubmit(activity, "Push-ups", "25")
        settle { texts(activity).contains("Score submitted! \ud83c\udfc6") }
        assertTrue("submitted: ${texts(activity)}", texts(activity).contains("\u2705 Your best: 25 reps"))
        assertEquals(25.0, db.document("challenges/c2/entries/u-ch").get().result.getDouble("score")!!, 0.0)
        // A lower score is refused; the same score again is no worse, so it is taken.
        submit(activity, "20")
        settle { texts(activity).contains("Your previous score was better") }
        assertTrue("lower: ${texts(activity)}", texts(activity).contains("Your previous score was better"))
        submit(activity, "25")
        settle { texts(activity).contains("Score submitted! \ud83c\udfc6") }
        assertTrue("tie: ${texts(activity)}", texts(activity).contains("Score submitted! \ud83c\udfc6"))

        // A challenge scored by time (lowest first) with a goal: joining takes no time, so it stays open for one.
        press { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back to challenges") == true }
        settle { texts(activity).contains("Push-ups") }
        reveal("Mile run")
        // Opened, it shows none of the last challenge's message.
        click(activity, "Mile run")
        settle { texts(activity).contains("Participate") }
        assertFalse("left over: ${texts(activity)}", texts(activity).contains("Score submitted! \ud83c\udfc6"))
        click(activity, "Participate")
        settle { texts(activity).contains("Submit score") }
        submit(activity, "540")
        settle { texts(activity).contains("\u2705 Your best: 9:00") }
        assertEquals(540.0, db.document("challenges/c3/entries/u-ch").get().result.getDouble("score")!!, 0.0)
        // A time of hours reads in hours (not "210:00").
        press { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back to challenges") == true }
        settle { texts(activity).contains("Push-ups") }
        reveal("Marathon")
        assertTrue("marathon: ${texts(activity)}", texts(activity).any { it.endsWith("Goal: 3:30:00") })
        // A challenge measured by weight reads its goal in kg, as the admin's form sets it ("Goal target (kg)").
        reveal("Heavy lift")
        assertTrue("weight: ${texts(activity)}", texts(activity).any { it.endsWith("Goal: 100 kg") })
        // The system's back on an open challenge goes back to the list, as its back icon does.
        click(activity, "Heavy lift")
        settle { texts(activity).contains("Participate") }
        back(activity)
        assertTrue("back from a challenge: ${waitFor(activity, "Push-ups")}", texts(activity).contains("Push-ups") && !texts(activity).contains("Global map"))
    }

    /** A challenge with a long title and rules (text measured as drawn): its score dialog's field, under them, is reached. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theScoreFieldOfAChallengeWithLongRules() {
        val laps = "Autumn Neighbourhood Walking Club: most laps of the park before the first snow"
        db.document("challenges/c6").set(mapOf("name" to laps, "scoreType" to "reps", "goalScore" to 40.0, "description" to
            "One lap is the whole loop of the park, from the north gate past the pond and the bandstand and back to the gate. " +
            "Count only the laps you walk in one go, without stopping for more than a minute, and send your best day's count " +
            "as your score. Walk at your own pace, bring a friend and a warm coat, and keep to the paths after dark."))
        val activity = start()
        signIn(activity, "u-laps")
        settle { texts(activity).contains("Explore") }
        click(activity, "Explore")
        click(activity, "All challenges")
        settle { drawn(activity).contains(laps) }
        click(activity, laps)
        settle { texts(activity).contains("Participate") }
        click(activity, "Participate")
        settle { texts(activity).contains("Submit score") }
        click(activity, "Submit score")
        settle { windowTexts().contains("Cancel") }
        val field = fieldShownHeight("Your score")
        assertTrue("score field shows $field dp", field >= 56f)
    }

    /** Opens challenge [name] from the list, joins it and submits [score] through its score dialog. */
    private fun joinAndSubmit(activity: android.app.Activity, name: String, score: String) {
        click(activity, name)
        settle { texts(activity).contains("Participate") }
        click(activity, "Participate")
        settle { texts(activity).contains("Submit score") }
        submit(activity, score)
    }

    /** Submits [score] through the open challenge's score dialog. */
    private fun submit(activity: android.app.Activity, score: String) {
        click(activity, "Submit score")
        settle { windowTexts().contains("Cancel") }
        windowNodes().first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(score))
        idle()
        press { it.text() == "Submit" }
    }
}
