package com.solleza.strengthbuilder

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shell's navigation graph (mainNavGraph, ScreenContent kind 0) from the start, after sign-in: one test, as the
 * program signs in once per JVM (see StartSignInTest).
 */
@RunWith(RobolectricTestRunner::class)
class StartShellTest : StartHarness() {

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun waitFor(activity: MainActivity, text: String): List<String> {
        settle { texts(activity).contains(text) }
        return texts(activity)
    }

    @Test
    fun tabsSettingsTheWalkAndTheGlobalMapOpenAndGoBack() {
        val activity = start()
        signIn(activity, "u-tabs")
        val today = waitFor(activity, "Save today")
        assertTrue("today: $today", today.contains("Start Walk"))
        click(activity, "Nutrition")
        assertTrue(waitFor(activity, "kcal left").contains("kcal left"))
        click(activity, "Social")
        assertTrue(waitFor(activity, "No conversations yet").contains("No conversations yet"))
        click(activity, "Explore")
        assertTrue(waitFor(activity, "Global map").contains("Global map"))
        click(activity, "Profile")
        assertTrue(waitFor(activity, "Settings").contains("Settings"))
        click(activity, "Settings")
        assertTrue(waitFor(activity, "LANGUAGE").contains("LANGUAGE"))
        back(activity)
        val profile = waitFor(activity, "Settings")
        assertFalse(profile.contains("LANGUAGE"))
        assertTrue(profile.contains("Settings"))

        click(activity, "Today")
        waitFor(activity, "Save today")
        // The today tab's start opens the walk screen (ScreenLambda kind 1, BodyMetricsScreen).
        click(activity, "Start Walk")
        val walk = waitFor(activity, "Calories")
        assertTrue("walk screen: $walk", walk.containsAll(listOf("Walk", "Distance", "Calories")))
        assertFalse(walk.contains("Save today"))
        back(activity)
        assertTrue(waitFor(activity, "Save today").contains("Save today"))
        // Explore's global map (MapLambda kind 0): its page, then back to the tab's cards.
        click(activity, "Explore")
        waitFor(activity, "Routes walked by everyone")
        click(activity, "Global map")
        settle { !texts(activity).contains("Routes walked by everyone") }
        val map = texts(activity)
        assertTrue("map page: $map", map.contains("Global map") && !map.contains("Routes walked by everyone"))
        back(activity)
        assertTrue(waitFor(activity, "Routes walked by everyone").contains("Territory"))
    }
}
