/*
 * Thin suspend wrappers over DataStore preference edits and Compose list, scroll and pager
 * movements, each meant to be called from a coroutine.
 */
package app.routes

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState as ItemScroller
import androidx.compose.foundation.pager.PagerState as PageState
import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveStrideMeters(prefs: MutablePreferences, value: Int, reminderHour: Int) {
    prefs[SettingsStore.strideMKey] = value.toFloat()
    prefs[SettingsStore.reminderHourKey] = reminderHour
    // Every save of stride and reminder hour also resets the sent flag to false.
    prefs[SettingsStore.reminderSentKey] = false
}

suspend fun scrollToItem(scroller: ItemScroller, index: Int) {
    scroller.scrollToItem(index)
}

suspend fun animateToPageIfIdle(state: PageState, page: Int) {
    // Skips the animation while any scroll is in progress or when the pager already shows the
    // target page.
    if (!state.isScrollInProgress && state.currentPage != page) {
        state.animateScrollToPage(page)
    }
}

suspend fun animateScrollToOffset(scrollState: ScrollState, animationSpec: AnimationSpec<Float>, offset: Int) {
    scrollState.animateScrollTo(offset, animationSpec)
}
