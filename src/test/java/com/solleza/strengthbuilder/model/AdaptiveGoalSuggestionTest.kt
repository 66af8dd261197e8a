package com.solleza.strengthbuilder.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdaptiveGoalSuggestionTest {

    @Test
    fun changedComparesSuggestedWithCurrent() {
        assertTrue(AdaptiveGoalSuggestion(8000, 10000, "").changed)
        assertFalse(AdaptiveGoalSuggestion(8000, 8000, "").changed)
    }
}
