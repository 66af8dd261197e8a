package com.solleza.strengthbuilder

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The explore tab's leaderboard from the start, after sign-in: its global and friends modes, a walker's profile. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn() draws the window
class StartLeaderboardTest : StartHarness() {
    private val db = FirebaseFirestore.getInstance()

    @Test
    fun leaderboardModesAndAWalkersProfile() {
        db.document("leaderboard/u-ann").set(mapOf("name" to "Ann", "weeklySteps" to 5000L))
        db.document("leaderboard/u-bob").set(mapOf("name" to "Bob", "weeklySteps" to 3000L))
        db.document("users/u-ann").set(mapOf("username" to "ann"))
        db.document("users/u-lb/friends/u-ann").set(mapOf("since" to 1L))
        var activity = start()
        signIn(activity, "u-lb")
        // The today tab's friends section lists their friend with her steps this week.
        settle { texts(activity).contains("Ann") }
        assertTrue("today's friends: ${texts(activity)}", texts(activity).containsAll(listOf("Friends", "Ann", "5,000 steps")))
        settle { texts(activity).contains("Explore") }
        click(activity, "Explore")
        settle { texts(activity).contains("Leaderboard") }
        assertTrue("explore: ${texts(activity)}", texts(activity).contains("Leaderboard"))
        click(activity, "Leaderboard")
        settle { texts(activity).contains("Bob") }
        // Most weekly steps first.
        val ranks = listOf("🥇", "Ann", "🥈", "Bob")
        assertTrue("explore board: ${texts(activity)}", texts(activity).contains("5,000") && texts(activity).filter { it in ranks } == ranks)
        // Turning the screen (the activity made again) keeps the explore tab's board.
        activity = controller!!.recreate().get()
        settle { texts(activity).contains("Bob") }
        assertTrue("turned: ${texts(activity)}", texts(activity).containsAll(listOf("Bob", "View leaderboard")))

        // The whole board (the first commit's collectors load it): everyone this week, then the friends' mode
        // (DispatchFunction kind 8): the user's friends only, each with an unfollow button.
        click(activity, "View leaderboard")
        settle { texts(activity).contains("🌍  Global") && texts(activity).contains("Bob") }
        assertTrue("global: ${texts(activity)}", texts(activity).containsAll(listOf("🌍  Global", "👥  Friends", "Ann", "Bob")))
        click(activity, "👥  Friends")
        settle { !texts(activity).contains("Bob") }
        assertTrue("friends: ${texts(activity)}", texts(activity).contains("Ann") && !texts(activity).contains("Bob"))
        assertTrue("unfollow", nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Unfollow") })
        // A walker's picture opens their profile.
        click(activity, "A")
        settle { texts(activity).contains("@ann") }
        assertTrue("profile: ${texts(activity)}", texts(activity).containsAll(listOf("@ann", "Friends ✓")))
        // Unfollowing (CallbackAction 9) ends the friendship and loads the standings again: no friend left.
        back(activity)
        settle { texts(activity).contains("🌍  Global") }
        var unfollow: SemanticsNode? = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Unfollow") }
        while (unfollow!!.config.getOrNull(SemanticsActions.OnClick) == null) unfollow = unfollow.parent
        unfollow.config[SemanticsActions.OnClick].action!!.invoke()
        settle { texts(activity).contains("No walkers here yet.") }
        assertTrue("unfollowed: ${texts(activity)}", texts(activity).containsAll(listOf("No walkers here yet.", "Removed")))
        assertFalse(db.document("users/u-lb/friends/u-ann").get().result.exists())
        // The list grows back from empty (everyone this week); its new rows are measured when the window draws.
        click(activity, "🌍  Global")
        settle { drawn(activity).containsAll(listOf("Ann", "Bob")) }
        assertTrue("global again: ${texts(activity)}", texts(activity).filter { it in ranks } == ranks)

        // A friend with a long name: the today tab's friends section still shows their steps beside it.
        val long = "Maximiliana Alexandra Wolfeschlegel-Steinhausen"
        db.document("leaderboard/u-max").set(mapOf("name" to long, "weeklySteps" to 4000L))
        db.document("users/u-lb/friends/u-max").set(mapOf("since" to 2L))
        click(activity, "Today")
        settle { drawn(activity).contains(long) }
        val steps = nodes(activity.window.decorView).first { it.text() == "4,000 steps" }.size
        assertTrue("steps beside a long name: $steps", steps.width > 40 && steps.height > 10)
    }
}
