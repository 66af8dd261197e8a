/*
 * Builds the rows of a lazy list from the values held in its constructor fields. The class is
 * itself a function applied to a LazyListScope. It always adds a header card for the current
 * challenge first. It then adds exactly one of three bodies: a loading row, an empty-state row, or
 * one row per challenge. The early returns keep those three bodies mutually exclusive.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.solleza.strengthbuilder.model.Challenge
import app.screens.ItemAccessor
import app.screens.ComposeItemLambda
import app.profile3.BadgeButtons
import app.i18n.AppStrings

class ChallengeListScope(
    val loading: Boolean,
    val challenges: List<Challenge>,
    val challenge: Challenge,
    val completed: Boolean,
    val enabled: Boolean,
    val reward: AppStrings,
    val progress: Double,
    val title: String,
    val subtitle: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The header is added before any loading or empty check, so it appears in every state of
        // the list.
        val invoke = m1.g_2(ChallengeCard2(challenge, completed, enabled, reward, progress, title, 1), true, -1139297952)
        lazyListScope.item(content = invoke as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
        // While loading, the list is just the header plus the loading row, and returning here
        // keeps challenge rows out even if the list is non-empty.
        if (loading) {
            lazyListScope.item(content = ComposableLambdaCacheD.loadingItem as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            return
        }
        // An empty list yields a single row built from BadgeButtons with the reward strings, in
        // place of per-challenge rows.
        if (challenges.isEmpty()) {
            lazyListScope.item(content = m1.g_2(BadgeButtons(reward, 4), true, 993657956) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            return
        }
        val itemsIndexed = challenges
        // The item count is the list size and no key function is passed, so items are identified
        // by position; each row gets the whole list, the current challenge and subtitle.
        lazyListScope.items(itemsIndexed.size, null, ItemAccessor(3, itemsIndexed), m1.g_2(ComposeItemLambda(challenges, challenge, subtitle, 4), true, 2039820996) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
    }
}
